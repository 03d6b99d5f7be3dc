/*
 * Shows the detail screen for one shop, whose id arrives in the launching intent. initData reads
 * the id, attaches click listeners and LiveData observers to the MainModule view model, requests
 * the "shop" ad banner, then requests the shop details behind a loading indicator. A successful
 * detail response is stored in infoData and drawn into the views; a failed one shows its message
 * and closes the screen. Navigation, punch and collect actions do nothing until infoData is set. A
 * successful collect response, and refreshPunch, flip a button's selected state and post a
 * MsgEvent with code 2022.
 */
package com.talrera.module.main

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jialeduo.rfkj.R
import com.talrera.bean.BannerListEntity
import com.talrera.bean.ShopDetailInfoEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.util.ToastUtil
import com.talrera.guest.GuestHelper
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.CommonItemDecoration
import com.talrera.module.common.DakaScoreDialog
import com.talrera.module.common.MapChoiceDialog
import com.talrera.module.common.adapter.CommonBannerAdapter
import com.talrera.module.main.fragment.MainModule
import com.talrera.voicebroadcast.databinding.ActivityShopDetailsBinding
import de.greenrobot.event.EventBus

class ShopDetailsActivity : BaseKotlinActivity<ActivityShopDetailsBinding>(), View.OnClickListener {

    /**
     * Holds the id read in initData; it stays 0 when the intent carries no extra.
     */
    var shopId: Int = 0;

    var infoData: ShopDetailInfoEntity? = null

    /**
     * bindShopDetail can run again after refreshPunch reloads the details, so this flag keeps
     * shopBanner to a single page-change callback.
     */
    private var shopBannerCallbackRegistered = false

    private val viewModel: MainModule by viewModels()

    /**
     * Returns at once while infoData is null. Otherwise it opens the map choice dialog for the
     * shop's coordinates and address.
     */
    private fun openNavigation(activity: ShopDetailsActivity, view: View) {
        val entity = activity.infoData ?: return
        val list = entity.info.latitudeAndLongitude.split(",")
        // These defaults stay in place when the string has fewer than two parts or a part is
        // empty.
        var longitude = 116.39759035355615
        var latitude = 39.908775951745156
        // 需要判断集合不为空,否则会报错
        if (list.isNotEmpty() && list.size >= 2) {
            if (!TextUtils.isEmpty(list[0])) {
                longitude = list[0].toDouble()
            }
            if (!TextUtils.isEmpty(list[1])) {
                latitude = list[1].toDouble()
            }
        }
        // HisLocationBean takes latitude before longitude, the reverse of the parse order above.
        val dis = MapChoiceDialog.HisLocationBean(latitude, longitude, entity.info.address.address)
        MapChoiceDialog.newInstance(dis).showAllowingLoss(activity.supportFragmentManager, "")
    }

    /**
     * The result arrives in the shop-detail observer set up in setupListeners, which hides the
     * progress shown here.
     */
    private fun loadShopDetail(shopId: Int) {
        // 调用MVVM逻辑获取商户详情
        showLoadingProgress()
        viewModel.getShopDetail(shopId)
    }

    private fun bindShopDetail(entity: ShopDetailInfoEntity) {
        // Set before the binding check, so click handlers can see the data even if the views
        // cannot be bound.
        infoData = entity
        val binding = getViewBinding() ?: return

        // 基本信息
        binding.tvShopName.text = entity.info.shopName
        binding.ratingBar.rating = entity.info.shopScore
        binding.tvRenqi.text = "${entity.info.popularity} 人"

        // 标签列表
        binding.rvLabel.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        // A new adapter is built on every bind and replaces the previous one.
        binding.rvLabel.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.iv, entity.info.labelList
        ) {
            override fun convert(holder: BaseViewHolder?, item: String?) {
                holder?.setText(R.id.acr, item)
            }
        }
        // The count check stops repeated binds from stacking extra spacing between labels.
        if (binding.rvLabel.itemDecorationCount == 0) {
            binding.rvLabel.addItemDecoration(
                CommonItemDecoration(App.dip2pxDimen(R.dimen.yz), 0)
            )
        }

        // 地址
        binding.tvDetailAddress.text = String.format(
            "%s-%s-%s", entity.info.address.city, entity.info.address.area, entity.info.address.address
        )

        // 营业时间
        binding.tvBusinessHours.text = entity.info.businessHours

        // 打卡与收藏状态
        binding.tvDaka.isSelected = entity.info.punch == 1
        binding.tvShoucang.isSelected = entity.info.collect == 1

        // Banner with PageChangeCallback to update indicator
        val imageList = ArrayList<BannerListEntity.ListBean>()
        val shopPicList = entity.info.shopPicList
        // A single "default-shop" placeholder page means the banner always has at least one page.
        if (shopPicList.isNullOrEmpty()) {
            imageList.add(BannerListEntity.ListBean("default-shop", "", 0, "", ""))
        } else {
            shopPicList.forEach { url ->
                imageList.add(BannerListEntity.ListBean(url, "", 0, "", ""))
            }
        }

        binding.shopBanner.setAdapter(CommonBannerAdapter(this, R.layout.bm))
        binding.bannerShopIndicator.setIndicatorDrawable(
            com.talrera.voicebroadcast.R.drawable.shape_banner_normal,
            R.drawable.ig
        )
        binding.bannerShopIndicator.setIndicatorSize(
            App.dip2pxDimen(R.dimen.y7),
            App.dip2pxDimen(R.dimen.y7),
            App.dip2pxDimen(R.dimen.pv),
            App.dip2pxDimen(R.dimen.y7)
        )
        binding.bannerShopIndicator.setIndicatorGap(App.dip2pxDimen(R.dimen.y7))
        // The callback forwards each ViewPager2 page event to bannerShopIndicator so the dots
        // follow the swipes.
        if (!shopBannerCallbackRegistered) {
            shopBannerCallbackRegistered = true
            binding.shopBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.bannerShopIndicator.onPageSelected(position)
                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    binding.bannerShopIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    binding.bannerShopIndicator.onPageScrollStateChanged(state)
                }
            })
        }

        // The dot indicator is attached only when there are two or more pictures; with one page it
        // is hidden.
        if (imageList.size > 1) {
            binding.shopBanner.setIndicatorView(binding.bannerShopIndicator)
        } else {
            binding.shopBanner.setIndicatorVisibility(View.GONE)
        }

        binding.shopBanner.create(imageList)
        binding.shopBanner.setAutoPlay(true)
    }

    private fun setupListeners() {
        val binding = getViewBinding() ?: return
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivShare.setOnClickListener { view -> onShareClick(view) }
        binding.tvDaohang.setOnClickListener { view -> openNavigation(this, view) }
        binding.tvDaka.setOnClickListener(this)
        binding.tvShoucang.setOnClickListener(this)

        // 观察ViewModel中 商户详情 返回数据
        viewModel.getShopDetailInfoLiveData().observe(this) {
            dismissLoadingProgress()
            it?.run {
                if (code == 200) {
                    bindShopDetail(data)
                } else {
                    ToastUtil.show(msg)
                    finish()
                }
            }
        }

        // 广告Banner
        viewModel.getBannerListLiveData().observe(this) {
            it?.run {
                if (code == 200) {
                    // return@run leaves only this run block, skipping the banner setup when the
                    // binding is gone.
                    val bn = getViewBinding() ?: return@run
                    val activity = this@ShopDetailsActivity
                    val imageList = ArrayList<BannerListEntity.ListBean>()
                    // An empty list is replaced by one "default" placeholder item so the ad banner
                    // still has a page.
                    if (data.list.isEmpty()) {
                        imageList.add(BannerListEntity.ListBean("default", "", 0, "", ""))
                    } else {
                        imageList.addAll(data.list)
                    }
                    bn.banner.setAdapter(CommonBannerAdapter(activity, R.layout.bk))
                    bn.bannerIndicator.setIndicatorDrawable(
                        com.talrera.voicebroadcast.R.drawable.shape_banner_normal,
                        R.drawable.ig
                    )
                    bn.bannerIndicator.setIndicatorSize(
                        App.dip2pxDimen(R.dimen.y7),
                        App.dip2pxDimen(R.dimen.y7),
                        App.dip2pxDimen(R.dimen.pv),
                        App.dip2pxDimen(R.dimen.y7)
                    )
                    bn.bannerIndicator.setIndicatorGap(App.dip2pxDimen(R.dimen.y7))
                    bn.banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            bn.bannerIndicator.onPageSelected(position)
                        }

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                            bn.bannerIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                            super.onPageScrollStateChanged(state)
                            bn.bannerIndicator.onPageScrollStateChanged(state)
                        }
                    })
                    // The same rule as the shop banner applies: dots are shown only for two or
                    // more items.
                    if (imageList.size > 1) {
                        bn.banner.setIndicatorView(bn.bannerIndicator)
                    } else {
                        bn.banner.setIndicatorVisibility(View.GONE)
                    }
                    bn.banner.create(imageList)
                    bn.banner.setAutoPlay(true)
                } else {
                    ToastUtil.show(msg)
                }
            }
        }

        // 收藏状态
        viewModel.getCollectLiveData().observe(this) {
            dismissLoadingProgress()
            it?.run {
                if (code == 200) {
                    val binding = getViewBinding()
                    if (binding != null) {
                        binding.tvShoucang.isSelected = !binding.tvShoucang.isSelected
                        EventBus.getDefault().post(MsgEvent.obtain(2022))
                    }
                } else {
                    ToastUtil.show(msg)
                }
            }
        }

        // 请求广告Banner数据
        viewModel.getBannerList("shop")
    }

    override fun initData() {
        // A null intent or a missing extra gives 0.
        shopId = intent?.getIntExtra(INTENT_SHOP_ID,0)?:0

        // Observers are attached before the detail request is made.
        setupListeners()
        loadShopDetail(shopId)
    }

   override fun onClick(v: View?) {
        // Disables the tapped view for 2000 ms to block repeat taps. The re-enable is posted
        // before any of the early returns below, so it runs even when they return.
        v?.isEnabled = false
        v?.postDelayed({ v.isEnabled = true }, 2000)
        // When GuestHelper.interceptClick returns true, nothing else is done.
        if (GuestHelper.interceptClick(this)) return
        val data = infoData ?: return
        val binding = getViewBinding() ?: return
        when (v) {
            binding.tvDaka -> {
                val entity = infoData ?: return
                // A punch value other than 1 opens the punch dialog for this shop id; 1 shows a
                // toast saying the shop was already punched today.
                if (entity.info.punch != 1) {
                    DakaScoreDialog.newInstance(entity.info.shopId).showAllowingLoss(supportFragmentManager, "")
                } else {
                    ToastUtil.show("本日已经打过卡了，明天再来试试吧！")
                }
            }
            binding.tvShoucang -> {
                showLoadingProgress()
                // Sends 1 when the button is currently selected and 0 when it is not. For example,
                // a selected button sends 1, and a 200 reply then deselects it in the collect
                // observer.
                val collectType = if (binding.tvShoucang.isSelected) 1 else 0
                viewModel.Collect(data.info.shopId, collectType)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun onShareClick(view: View) {
        ToastUtil.show("分享")
    }

    /**
     * 刷新是否打过卡状态
     */
    fun refreshPunch() {
        // Flips tvDaka immediately and posts the 2022 event. The reload then rebinds tvDaka from
        // the server's punch value. Nothing happens when there is no binding.
        getViewBinding()?.tvDaka?.let {
            it.isSelected = !it.isSelected
            EventBus.getDefault().post(MsgEvent.obtain(2022))
            loadShopDetail(shopId)
        }
    }



    /**
     * start writes the id under the same key that initData reads it from.
     */
    companion object {
        private const val INTENT_SHOP_ID = "shopId"
        @JvmStatic
        fun start(context: Context, shopId: Int) {
            val it = Intent(context, ShopDetailsActivity::class.java)
            it.putExtra(INTENT_SHOP_ID, shopId)
            context.startActivity(it)
        }
    }

}
