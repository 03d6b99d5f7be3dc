/*
 * Pages the user's shop orders by tab, with tab and page as shared state. selectTab marks the
 * chosen tab and reloads page 1, and the adapter's load-more asks for page + 1. load commits page
 * only after a successful answer for the tab still selected. Each order row gets its own goods
 * adapter, and its logistics and confirm buttons depend on the order status. Confirming calls the
 * server and then reloads page 1 of the current tab.
 */
package com.talrera.module.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jialeduo.rfkj.R
import com.talrera.bean.OrderDetailInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.compose.util.ToastUtil
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BasePresenter
import com.talrera.module.common.MessageDialog
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.ItemOrderBinding
import com.talrera.voicebroadcast.databinding.ItemOrderChildBinding
import org.json.JSONObject

/**
 * The user's orders in four tabs: 0 all, 1 to ship (待发货), 2 to receive (待收货), 3 done (已完成),
 * loaded in pages of PAGE_SIZE. A shipped order shows its tracking number and can be confirmed as
 * received.
 */
class OrderActivity : BaseActivity<Any, BasePresenter<*, *>>() {

    private lateinit var tabs: List<TextView>
    private lateinit var tvEmpty: View
    /**
     * Index into tabs, also sent to the server as the order type.
     */
    private var tab = 0
    /**
     * The last page loaded successfully. load's callback is the only place it advances, so a
     * failed load-more asks for the same page again.
     */
    private var page = 1

    private val adapter = object : BaseQuickAdapter<OrderDetailInfo, BaseViewHolder>(R.layout.item_order, null) {
        override fun convert(helper: BaseViewHolder, item: OrderDetailInfo) {
            val info = item.orderInfo
            with(ItemOrderBinding.bind(helper.itemView)) {
                tvOrderNo.text = "订单号：${info.orderNo}"
                tvStatus.text = OrderDetailInfo.getStatusString(info.status)
                tvDesc.text = OrderDetailInfo.getStatusDesc(info.status)
                val icon = OrderDetailInfo.getStatusDrawable(info.status)
                // An icon of 0 means the status has no drawable, so the tip image is hidden.
                ivIconTip.visibility = if (icon == 0) View.GONE else View.VISIBLE
                if (icon != 0) ivIconTip.setImageResource(icon)
                // Each bind builds a fresh goods adapter from this order's list.
                rvGoods.adapter = GoodsAdapter(info.goodsList)
                // Status 3 is on its way (待收货), 4 received: both have a tracking number.
                tvLogistics.visibility = if (info.status == 3 || info.status == 4) View.VISIBLE else View.GONE
                tvConfirm.visibility = if (info.status == 3) View.VISIBLE else View.GONE
                // The listeners are set again on every bind, so a recycled row acts on the order
                // it now shows.
                tvLogistics.setOnClickListener { showLogistics(info) }
                tvConfirm.setOnClickListener { confirmReceipt(info) }
            }
        }
    }

    private class GoodsAdapter(list: List<OrderDetailInfo.GoodsInfo>?) :
        BaseQuickAdapter<OrderDetailInfo.GoodsInfo, BaseViewHolder>(R.layout.item_order_child, list) {
        override fun convert(helper: BaseViewHolder, item: OrderDetailInfo.GoodsInfo) {
            with(ItemOrderChildBinding.bind(helper.itemView)) {
                ImageUtil.loadInto(mContext, item.image, ivWawa)
                tvGoodName.text = item.name
                tvDesc.text = item.skuStr
                tvCount.text = "x${item.count}"
                tvMoney.text = "¥${item.price}"
            }
        }
    }

    override fun getContentView(): Int = R.layout.ac_order

    override fun initData() {
        tvEmpty = findViewById<View>(R.id.tv_empty)!!
        findViewById<View>(R.id.tv_back)!!.setOnClickListener { finish() }
        val rv = findViewById<RecyclerView>(R.id.rv_orders)!!
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        adapter.setOnLoadMoreListener { load(page + 1) }
        tabs = listOf(R.id.tab_all, R.id.tab_ship, R.id.tab_receive, R.id.tab_done).map { findViewById<TextView>(it)!! }
        tabs.forEachIndexed { i, v -> v.setOnClickListener { selectTab(i) } }
        // The tab extra defaults to 0. An index outside 0 to 3 selects no tab but is still sent as
        // the type.
        selectTab(intent.getIntExtra("tab", 0))
    }

    private fun selectTab(index: Int) {
        tab = index
        tabs.forEachIndexed { i, v ->
            v.isSelected = i == index
            v.setTextColor(if (i == index) Color.parseColor("#FF4A6B") else Color.parseColor("#666666"))
        }
        load(1)
    }

    private fun load(pageNo: Int) {
        // The tab is captured when the request is sent. If the user switches from tab 1 to tab 2
        // before tab 1's page arrives, that page is dropped.
        val type = tab
        App.retrofit.create(DollService::class.java).reqShopOrderList(type, pageNo, PAGE_SIZE)
            .enqueue(object : Tcallback<BaseEntity<List<OrderDetailInfo>>>(this) {
                override fun onCallback(t: BaseEntity<List<OrderDetailInfo>>?, code: Int) {
                    // An answer for a tab left meanwhile is dropped.
                    if (type != tab) return
                    // On failure the adapter shows its load-more failure state and page is left
                    // unchanged.
                    if (code <= 0 || t == null) {
                        adapter.loadMoreFail()
                        return
                    }
                    // Null data counts as an empty page, which ends paging and, on page 1, shows
                    // the empty view.
                    val list = t.data ?: emptyList()
                    page = pageNo
                    // Page 1 replaces the list with a mutable copy so later addData calls can
                    // append to it.
                    if (pageNo == 1) adapter.setNewData(list.toMutableList()) else adapter.addData(list)
                    // A page shorter than PAGE_SIZE is the last one: with 10, a page of 7 ends
                    // paging. A full page keeps load-more on, and the next request may come back
                    // empty and end it then.
                    if (list.size < PAGE_SIZE) adapter.loadMoreEnd(pageNo == 1) else adapter.loadMoreComplete()
                    // The empty view follows the whole adapter list, not just the latest page.
                    tvEmpty.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }

    private fun showLogistics(info: OrderDetailInfo.OrderInfo) {
        MessageDialog.newCleanIns()
            .setTitle("物流信息")
            .setMsg("${info.sendName ?: ""}\n运单号：${info.sendCode ?: ""}")
            .setButton("关闭", "复制单号").setOnClickListener {
                APPUtils.copyToClipboard(this, info.sendCode)
                ToastUtil.show("复制成功")
            }.showAllowingLoss(supportFragmentManager, null)
    }

    private fun confirmReceipt(info: OrderDetailInfo.OrderInfo) {
        MessageDialog.newCleanIns()
            .setTitle("确认收货")
            .setMsg("请确认已收到订单${info.orderNo}的全部商品")
            .setButton("取消", "确认收货").setOnClickListener {
                // The request runs only from the dialog's listener. It needs both codes before it
                // toasts and reloads page 1 of the current tab to show the new status.
                App.retrofit.create(DollService::class.java).confirmReceipt(info.orderNo)
                    .enqueue(object : Tcallback<BaseEntity<JSONObject>>(this) {
                        override fun onCallback(t: BaseEntity<JSONObject>?, code: Int) {
                            if (code > 0 && t?.code == 200) {
                                ToastUtil.show("已确认收货")
                                load(1)
                            }
                        }
                    })
            }.showAllowingLoss(supportFragmentManager, null)
    }

    companion object {
        /**
         * Orders requested per page, and also the size below which a page counts as the last.
         */
        private const val PAGE_SIZE = 10

        /** tab: 0 all, 1 to ship, 2 to receive, 3 done. */
        @JvmStatic
        fun start(context: Context, tab: Int) {
            context.startActivity(Intent(context, OrderActivity::class.java).putExtra("tab", tab))
        }
    }
}
