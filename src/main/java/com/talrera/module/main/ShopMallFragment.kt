/*
 * Shows a shop screen: a header holding a horizontal row of category icons and a banner, above a
 * two-column staggered product grid with pull-to-refresh and load-more paging. A refresh first
 * fetches the icons, then picks or restores selectedTypeId, then fetches products for that id. The
 * adapter's refresh flag is set before a refresh-style load and cleared in the product callback,
 * and onRefresh refuses to start while it is set. Sticky EventBus events are replayed through
 * onEventMainThread so that reloads can happen after initData.
 */
package com.talrera.module.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jialeduo.rfkj.R
import com.talrera.bean.shop.ShopIconInfo
import com.talrera.bean.shop.ShopListInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.compose.util.LogUtil
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.common.adapter.StagDivider
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.ComposeTextView
import com.talrera.view.CusImageView
import com.talrera.voicebroadcast.databinding.FrShopmallBinding
import com.talrera.voicebroadcast.databinding.HeadShopmallBinding
import de.greenrobot.event.EventBus

class ShopMallFragment : BaseKotlinFragment<FrShopmallBinding>(), View.OnClickListener {

    /**
     * Set only by createHeaderView; while it is null, initData skips the whole header setup block.
     */
    private var headBinding: HeadShopmallBinding? = null
    
    // 头部大分类适配器
    private lateinit var headAdapter: RecyclerAdapter<ShopIconInfo.ShopIconInnerInfo>
    // 商品列表适配器
    private lateinit var adapter: RecyclerAdapter<ShopListInfo.ShopListInnerInfo>
    // 当前选中的一级分类 ID
    private var selectedTypeId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sticky registration delivers an event posted before this fragment existed, possibly
        // before adapter is assigned, hence the guard in onEventMainThread.
        EventBus.getDefault().registerSticky(this)
    }
    
    override fun initData() {
        super.initData()

        // 1. 初始化头部视图 (分类图标列表 + 广告 Banner)
        var headerView = createHeaderView()
        headBinding?.apply {
            
            // 配置一级分类图标列表
            rvType.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Each icon row shows its name, its icon and a background that depends on
            // item.isSelected; the selected text colour is applied only while the fragment has an
            // activity.
            headAdapter = object : RecyclerAdapter<ShopIconInfo.ShopIconInnerInfo>(context, R.layout.iw) {
                override fun convert(helper: BaseViewHolder, item: ShopIconInfo.ShopIconInnerInfo) {
                    helper.setText(io.dcloud.base.R.id.tv_name, item.goodsType)
                    helper.setImageUrlQuick(R.id.r2, item.icon)
                    if (item.isSelected) {
                        helper.setImageResource(R.id.q1, R.drawable.a5y)
                        // 选中时高亮文字颜色，activity 为空时跳过
                        activity?.resources?.getColor(R.color.ay)?.let {
                             helper.setTextColor(io.dcloud.base.R.id.tv_name, it)
                        }
                    } else {
                        helper.setImageResource(R.id.q1, R.drawable.a5x)
                        activity?.resources?.getColor(R.color.uj)?.let {
                            helper.setTextColor(io.dcloud.base.R.id.tv_name, it)
                        }
                    }

                    // 点击一级分类：切换选中状态，刷新商品列表
                    helper.setOnItemClickListener {
                        // Tapping the already selected category does nothing, so it never starts a
                        // duplicate request.
                        if (item.isSelected) return@setOnItemClickListener
                        selectedTypeId = item.id
                        viewBinding?.swipe?.isRefreshing = false // 切换分类时取消当前的下拉刷新状态
                        // Marks the coming product load as a refresh, the same as loadShopIcons
                        // does; loadProductList's callback clears the flag again.
                        adapter.setRefresh(true)
                        loadProductList() // 加载新分类下的商品
                        // The highlight moves at once, before the product request returns.
                        headAdapter.setSelectItem(item)
                        headAdapter.notifyDataSetChanged()
                    }
                }
            }
            rvType.adapter = headAdapter
            // 点击 Banner 跳转到第一个商品详情
            ivBanner.setOnClickListener {
                // The banner opens the first loaded product and ignores clicks while the list is
                // empty.
                if (adapter.data.isNullOrEmpty()) return@setOnClickListener
                APPUtils.dealUrl(context, "app://goodDetail?spuId=${adapter.data[0].id}&buyType=${adapter.data[0].buyType}")
            }
        }

        // 2. 初始化商品列表
        viewBinding?.apply {
            // 关键：使用 StaggeredGridLayoutManager 实现瀑布流效果
            rvList.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            adapter = object : RecyclerAdapter<ShopListInfo.ShopListInnerInfo>(context, R.layout.ix) {
                override fun convertEmpty(helper: BaseViewHolder) {
                    super.convertEmpty(helper)
                    helper.setText(R.id.lf, "商品正在上架中\n 请先逛逛其他页面")
                }

                override fun convert(helper: BaseViewHolder, item: ShopListInfo.ShopListInnerInfo) {
                    // 动态设置图片宽高比
                    var w = APPUtils.getValueByNameStrict(item.images, "w")
                    var h = APPUtils.getValueByNameStrict(item.images, "h")
                    if (w.isNullOrEmpty() || w == "0") w = "1"
                    if (h.isNullOrEmpty() || h == "0") h = "1"

                    val imageView = helper.getView<CusImageView>(R.id.ft)
                    val functionImageView = helper.getView<ImageView>(R.id.fx)

                    val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
                    // The picture and its overlay get the same ratio, e.g. "750:1000" makes each
                    // tile 4/3 as tall as its column is wide.
                    layoutParams.dimensionRatio = "$w:$h"
                    val layoutParamsIv = functionImageView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParamsIv.dimensionRatio = "$w:$h"

                    // The layout params were changed in place, so a new layout pass is needed for
                    // the ratio to apply to a recycled holder.
                    imageView.requestLayout()
                    functionImageView.requestLayout()

                    ImageUtil.loadImg(imageView, item.images)
                    helper.setText(R.id.ace, item.name)
                    val composeTextView = helper.getView<ComposeTextView>(R.id.aet)
                    composeTextView.setRightText(item.price)
                    // 跳转详情页
                    helper.setOnItemClickListener { v ->
                        APPUtils.dealUrl(this@ShopMallFragment.context, "app://goodDetail?spuId=${item.id}&buyType=${item.buyType}")
                    }
                }
            }
            val margin = resources.getDimensionPixelSize(R.dimen.pj)
            val margin10 = resources.getDimensionPixelSize(R.dimen.q7)
            // 给 StaggeredGridLayout 添加间距
            rvList.addItemDecoration(StagDivider(margin, margin, 0, margin10, margin10))
            rvList.adapter = adapter
            swipe.setOnRefreshListener { onRefresh() }

            // 设置分页监听：到底部加载更多
            adapter.setOnLoadMoreListener { onLoadMore() }
            // 添加头部视图
            adapter.setTopView(headerView)

            // If isAvoidLogin is false the list loads now; otherwise the latest sticky MsgEvent is
            // replayed, so a 2002 posted earlier still triggers a refresh.
            val homeActivity = activity as HomeActivity
            if (!homeActivity.isAvoidLogin) {
                LogUtil.d("----EVENT_LOGIN-------adapter init--")
                onRefresh()
            } else {
                EventBus.getDefault().getStickyEvent(MsgEvent::class.java)?.let { onEventMainThread(it) }
            }
        }

    }

    /**
     * 构建头部视图
     */
    private fun createHeaderView(): View {
        // Inflated without a parent because the adapter attaches it as its top view.
        var headerView: View? = layoutInflater.inflate(R.layout.gv, null)
        headBinding = HeadShopmallBinding.bind(headerView!!)
        return headerView
    }

    override fun onClick(v: View) {
        when (v.id) { else -> {} }
    }

    /**
     * 分页加载触发
     */
    private fun onLoadMore() {
        // 分页加载时停止顶部刷新状态
        viewBinding?.swipe?.isRefreshing = false
        // Clearing the flag marks this as a page load, and loadProductList asks for
        // adapter.nextPage.
        adapter.setRefresh(false)
        // 加载下一页商品
        loadProductList()
    }

    /**
     * 下拉刷新
     */
    fun onRefresh() {
        // Returns while any refresh-flagged load is pending, including one started by a category
        // tap.
        if (adapter.isRefreshing) {
            return
        }
        loadShopIcons()
    }

    /**
     * 加载一级分类图标列表
     */
    private fun loadShopIcons() {
        // The refresh flag set here is cleared in the product list callback, or here if the icon request fails.
        adapter.setRefresh(true)
        viewBinding?.swipe?.isRefreshing = true
        App.mallRetrofit.create(DollService::class.java)
            .reqShopIcon().enqueue(object : Tcallback<BaseEntity<ShopIconInfo>>() {
            override fun onCallback(t: BaseEntity<ShopIconInfo>?, stateCode: Int) {
                // A stateCode above zero counts as success; only then does the product request
                // follow.
                if (stateCode > 0) {
                    val list = t?.data?.typeList
                    headAdapter.setNewData(list)
                    // 默认选中第一个
                    if (headAdapter.data.isNotEmpty()) {
                        // On the first load the first category is chosen; later loads re-select
                        // the stored id, and if that id is gone nothing is highlighted but
                        // products are still requested for it.
                        if (selectedTypeId.isEmpty()) {
                            selectedTypeId = headAdapter.data[0].id
                            headAdapter.setSelectItem(0)
                        } else {
                            // 如果之前选中了，尝试保持选中状态 (如果后台列表刷新了)
                            headAdapter.data.forEach {
                                if (selectedTypeId == it.id) headAdapter.setSelectItem(it)
                            }
                        }
                    }
                    // 加载对应分类下的商品
                    loadProductList()
                } else {
                    // No product request follows a failure, so both flags are cleared here instead
                    // of in loadProductList.
                    adapter.setRefresh(false)
                    viewBinding?.swipe?.isRefreshing = false
                }
            }
        })
    }

    /**
     * 加载商品列表 (根据 selectedTypeId)
     */
    private fun loadProductList() {
        App.mallRetrofit.create(DollService::class.java)
            .reqShopSecondList(selectedTypeId, null, 0, adapter.nextPage, adapter.pageSize).enqueue(object : Tcallback<BaseEntity<ShopListInfo>>() {
                override fun onCallback(t: BaseEntity<ShopListInfo>?, stateCode: Int) {
                    if (stateCode > 0) {
                        // The pull-to-refresh spinner stops here only on success.
                        viewBinding?.swipe?.isRefreshing = false
                        // A missing body or missing data is treated as having no further page.
                        val more = t?.data?.more == true
                        val productList = t?.data?.productList
                        adapter.onLoadSuccess(productList, more)
                    }

                    // The flag is cleared whatever the outcome, which lets onRefresh run again.
                    adapter.setRefresh(false)
                }
            })

    }

    fun onEventMainThread(msgEvent: MsgEvent) {
        // An event can arrive before initData has assigned adapter; it is dropped then.
        if (!::adapter.isInitialized) return
        when (msgEvent.what) {
            // Refreshes only when the host activity is in the isAvoidLogin state, and through
            // onRefresh's guard.
            2002 -> {
                val homeActivity = activity as HomeActivity
                if (homeActivity.isAvoidLogin) {
                    LogUtil.d("----EVENT_LOGIN-------shopmall--")
                    onRefresh()
                }

            }
            // Reloads the icons directly, bypassing onRefresh's pending check.
            2063 -> {
                loadShopIcons()
            }
            else -> {}
        }
    }
}
