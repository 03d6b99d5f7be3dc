/*
 * Shows a recharge screen with the account balance, a second-kill carousel, a ticker of recent
 * top-ups, one wallet bulletin and a list of purchase items. onViewCreated wires the views, then
 * starts three network requests; each Tcallback writes into the views through viewBinding and
 * skips them if the binding is gone. refresh repeats the same three requests and is triggered by
 * pull-to-refresh or MsgEvent 2049. Tapping an item opens either a tip dialog or the pay dialog,
 * and the pay dialog path also reports the product id. The fragment stays registered on EventBus
 * from onCreate to onDestroy, and Account events update the balance.
 */
package com.talrera.module.main

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.jialeduo.rfkj.R
import com.talrera.bean.ActInfo
import com.talrera.bean.BulletinEntity
import com.talrera.bean.FlipperEntity
import com.talrera.bean.PurchaseEntity
import com.talrera.bean.other.MainActBaseInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.kt.saleStr
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinFragment
import com.talrera.module.common.ChargeSecondKillAdapter
import com.talrera.module.common.FlipperAdapter
import com.talrera.module.common.HomeDialogManager
import com.talrera.module.common.PayChargeDialog
import com.talrera.module.common.WeekMonthTipDialog
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.ComposeTextView
import com.talrera.voicebroadcast.databinding.FragmentChargeBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import de.greenrobot.event.EventBus
import java.util.Locale
import kotlin.math.abs

class ChargeFragment : BaseKotlinFragment<FragmentChargeBinding>() {

    /**
     * Created lazily because it casts activity to HomeActivity on first use; showRechargeDialogs
     * checks the activity type before it touches this manager.
     */
    val homeDialogManager by lazy { HomeDialogManager(activity as HomeActivity) }

    /**
     * Filled after layout by clTop.post in onViewCreated and used as the scroll distance over
     * which the header background fades in.
     */
    var clTopHeight: Int = 0
    var secondKillAdapter: ChargeSecondKillAdapter? = null
    var flipperAdapter: FlipperAdapter? = null
    /**
     * Binds each purchase item: picture, name, icon, a buy or tomorrow tag, comma-separated market
     * tags, price with optional discount line, sold count and a click action.
     */
    val adapterList: BaseQuickAdapter<PurchaseEntity.PurchaseItemEntity, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<PurchaseEntity.PurchaseItemEntity, BaseViewHolder>(R.layout.hd, mutableListOf()) {
            override fun convert(holder: BaseViewHolder?, entity: PurchaseEntity.PurchaseItemEntity?) {
                if (holder == null || entity == null) return
                val tvTag = holder.getView<TextView>(R.id.aag)
                ImageUtil.loadInto(mContext, entity.picture, holder.getView<ImageView>(R.id.r2))
                holder.setText(io.dcloud.base.R.id.tv_name, entity.title)
                ImageUtil.loadInto(mContext, entity.icon, holder.getView<ImageView>(R.id.rt))
                // A dailyLimit item shows "明日抢" in the unselected state, and any other item shows
                // "抢购" selected.
                if (!entity.dailyLimit) {
                    tvTag.text = "抢购"
                    tvTag.isSelected = true
                } else {
                    tvTag.text = "明日抢"
                    tvTag.isSelected = false
                }
                val flMarketLabel = holder.getView<TagFlowLayout>(R.id.a8l)
                if (TextUtils.isEmpty(entity.marketTags)) {
                    hide(flMarketLabel)
                } else {
                    show(flMarketLabel)
                    val marketTagsStr = entity.marketTags
                    // Each comma-separated tag becomes one label. A tag longer than five
                    // characters keeps its first five plus "...", so a seven-character tag shows
                    // as five characters and "...".
                    val arr = marketTagsStr.split(",")
                    flMarketLabel.adapter = object : TagAdapter<String>(arr) {
                        override fun getView(parent: FlowLayout?, position: Int, s: String): View {
                            val rootView = LayoutInflater.from(context)
                                .inflate(R.layout.m4, flMarketLabel, false)
                            val label = rootView.findViewById<TextView>(R.id.adq)
                            label.setBackgroundResource(R.drawable.j9)
                            label.text = if (s.length > 5) s.subSequence(0, 5).toString() + "..." else s
                            //设置边距，使得padding变成margin的效果
                            val lp = label.layoutParams
                            // Only tags after the first get a left margin, so the gap sits between
                            // labels and not before the first one.
                            if (lp is ConstraintLayout.LayoutParams && position != 0) {
                                lp.leftMargin = App.mContext.resources.getDimension(R.dimen.ym).toInt()
                            }
                            return rootView
                        }
                    }
                }
                val tvRmb = holder.getView<ComposeTextView>(R.id.aet)
                tvRmb.setRightText(entity.rmb.toString())
                // The struck-through original price and the discount label are shown only when rmb
                // differs from original. For example, rmb 6, original 10, amount 50 and
                // awardAmount 10 give rate "6.00" and singlePrice "0.10", which shows
                // "6.00折|￥0.10/币".
                if (entity.rmb != entity.original) {
                    val tvOriginal = holder.getView<TextView>(R.id.ae_)
                    holder.setGone(R.id.ae_, true)
                    holder.setGone(R.id.aho, true)
                    tvOriginal.text = "￥${entity.original}"
                    tvOriginal.paintFlags = tvOriginal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    val rate = String.format(Locale.US, "%.2f", entity.rmb / entity.original * 10)
                    val singlePrice = String.format("%.2f", entity.rmb / (entity.amount + entity.awardAmount))
                    holder.setText(R.id.aho,
                        if (rate.toDouble() <= 0) {
                            "￥" + singlePrice + "/币"
                        } else {
                            rate + "折" + "|" + "￥" + singlePrice + "/币"
                        }
                    )
                    holder.setBackgroundRes(R.id.aho, R.drawable.j8)
                } else {
                    holder.setGone(R.id.ae_, false)
                    holder.setGone(R.id.aho, false)
                }
                holder.setText(R.id.aah, "已售${saleStr(entity.totalSaleNum)}")
                holder.itemView.setOnClickListener {
                    // The tip dialog is used only when all three pop fields are non-empty, and it
                    // receives the whole entity. Otherwise the pay dialog opens directly.
                    if (!TextUtils.isEmpty(entity.popDesc) && !TextUtils.isEmpty(entity.popImg) && !TextUtils.isEmpty(entity.popTitle)
                    ) {
                        WeekMonthTipDialog.newInstance(entity).showAllowingLoss(childFragmentManager, "")
                    } else {
                        payDialog(entity)
                    }
                }
            }

        }
    }

    /**
     * Reports that the given product was viewed. The response is ignored.
     */
    private fun reportBrowse(s: String) {
        val retrofit = App.retrofit.create(DollService::class.java)
        retrofit.reqBrowse(s).enqueue(object : Tcallback<BaseEntity<*>>(this) {
            override fun onCallback(entity: BaseEntity<*>?, i: Int) {
            }
        })
    }

    private fun loadProductData() {
        val retrofit = App.retrofit.create(DollService::class.java)
        retrofit.reqPurchaseItem().enqueue(object : Tcallback<BaseEntity<PurchaseEntity>>(this) {
            override fun onCallback(entity: BaseEntity<PurchaseEntity>?, i: Int) {
                // The refresh indicator and the loading progress are closed before the result
                // check, so they also close when the request fails.
                viewBinding?.swipeLayout?.finishRefresh()
                dismissLoadingProgress()
                // A non-positive status or a null entity leaves the current list and carousel
                // unchanged.
                if (i <= 0 || entity == null) return
                viewBinding?.run {
                    if (entity.data.killList.isEmpty()) {
                        hide(secondKill)
                    } else {
                        show(secondKill)
                        secondKill.create(entity.data.killList)
                    }
                    val list = entity.data.list // 普通列表

                    // The activity, card and coupon lists are appended into data.list itself, and
                    // any of them may be null and skipped.
                    entity.data.activityList?.let { list.addAll(it) } //活动中

                    entity.data.cardList?.let { list.addAll(it) } // 月卡

                    entity.data.couponList?.let { list.addAll(it) } // 抵用券

                    // sortedBy on a Boolean is stable and puts false before true. Items without a
                    // daily limit come first and keep their server order, and limited items
                    // follow.
                    val sortedList = list.sortedBy { it.dailyLimit }

                    adapterList.setNewData(sortedList)
                }
            }
        })
    }


    private fun loadRecentTopUp() {
        val retrofit = App.retrofit.create(DollService::class.java)
        retrofit.reqRecentTopUp().enqueue(object : Tcallback<BaseEntity<FlipperEntity>>(this) {
            override fun onCallback(entity: BaseEntity<FlipperEntity>?, i: Int) {
                // On failure, or when entity is null, the ticker keeps its current state. Only an
                // empty list hides it.
                if (i <= 0) return
                viewBinding?.run {
                    if (entity != null) {
                        if (entity.data.list.isNotEmpty()) {
                            show(flipperBuy)
                            flipperBuy.setViews(flipperAdapter?.getViews(entity.data.list))
                        } else {
                            hide(flipperBuy)
                        }
                    }
                }
            }
        })
    }


    /**
     * Queues the recharge popups from the host HomeActivity. Only the first popType 2 entry gets a
     * model with key 4, and every popType 1 entry is collected for one model with key 5. For types
     * [1, 2, 1], the second entry goes to key 4 and the first and third go into showActivityList.
     */
    private fun showRechargeDialogs() {
        if (activity !is HomeActivity) return
        val manager = activity as HomeActivity
        val rechargeList = manager.rechargeList
        var purchaseActInfo: ActInfo? = null
        val currencyActInfo = MainActBaseInfo()
        currencyActInfo.showActivityList = arrayListOf()
        for (j in rechargeList) {
            if (j.popType == 2) {
                homeDialogManager.push(HomeDialogManager.DialogModel(ActInfo(), true, true, 4))
                purchaseActInfo = j
                break
            }
        }
        for (info in rechargeList) {
            //判断是否已显示
            val modelShown = homeDialogManager.contain(MainActBaseInfo::class.java, 5)
            if (info.popType == 1 && !modelShown) {
                homeDialogManager.push(HomeDialogManager.DialogModel(MainActBaseInfo(), true, true, 5))
            }
            if (info.popType == 1) {
                currencyActInfo.showActivityList.add(info)
            }
        }
        //执行下弹窗逻辑
        homeDialogManager.runNext()
        //将数据同步给弹窗
        if (currencyActInfo.showActivityList.isNotEmpty()) {
            // The data reaches the models only after runNext has been called. A key whose list
            // stayed empty has its token cleared.
            homeDialogManager.fillToken(currencyActInfo, 5)
        } else {
            homeDialogManager.clearToken(MainActBaseInfo::class.java, 5)
        }
        if (purchaseActInfo != null) {
            homeDialogManager.fillToken(purchaseActInfo, 4)
        } else {
            homeDialogManager.clearToken(ActInfo::class.java, 4)
        }
    }


    private fun loadBulletinList() {
        val retrofit = App.retrofit.create(DollService::class.java)
        retrofit.reqBulletinList().enqueue(object : Tcallback<BaseEntity<BulletinEntity>>(this) {
            override fun onCallback(entity: BaseEntity<BulletinEntity>?, i: Int) {
                if (i <= 0 || entity == null) return
                var msg = ""

                // The first bulletin whose displayPage is the wallet page wins, and its title and
                // message are joined without a separator. If none matches, msg stays empty and the
                // bar is hidden.
                for (info in entity.data.list) {
                    if (TextUtils.equals(info.displayPage, "app://myWallet")) {
                        msg = info.title + info.message
                        break
                    }
                }

                viewBinding?.run {
                    if (TextUtils.isEmpty(msg)) {
                        hide(llMsg)
                    } else {
                        show(llMsg)
                        tvMessage.text = msg
                    }
                }
            }

        })
    }


    private fun bindClickListeners() {
        this.viewBinding?.run {
            // Opens the recharge bill page through APPUtils.dealUrl.
            ivBill.setOnClickListener {
                APPUtils.dealUrl(context, "app://miniPath=pages/loading/index?path=rechargeBill")
            }
            ivIssue.setOnClickListener {

            }
        }
    }

    private fun refreshAccountAmount() {
        viewBinding?.tvAccount?.run {
            // Reads the balance from the global App.myAccount, not from any argument.
            setRightText(App.myAccount.data.amount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts for the whole fragment lifetime, longer than the view, so the event
        // handlers reach views only through nullable viewBinding.
        EventBus.getDefault().register(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The event payload is not used. The balance is re-read from App.myAccount.
     */
    fun onEventMainThread(account: Account) {
        viewBinding?.tvAccount?.run {
            setRightText("${App.myAccount.data.amount}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //在 ChargeActivity 中显示标题栏
        if (activity is ChargeActivity) show(viewBinding?.toolbar)
        //触发弹窗逻辑
        showRechargeDialogs()

        viewBinding?.run {
            bindClickListeners()
            refreshAccountAmount()
            swipeLayout.setOnRefreshListener {
                refresh()
            }
            // The carousel adapter is set here, before loadProductData, whose callback fills
            // secondKill.
            context?.let {
                secondKillAdapter = ChargeSecondKillAdapter(it)
                secondKillAdapter?.fragment = this@ChargeFragment
                secondKill.setAdapter(secondKillAdapter)
                secondKill.setOffScreenPageLimit(3)
            }
            rvList.layoutManager = LinearLayoutManager(context)
            rvList.adapter = adapterList
            // Assigned before loadRecentTopUp starts so its callback can build the ticker views.
            // If context is null, the adapter stays null.
            flipperAdapter = context?.let { FlipperAdapter(it) }
            //获取最近充值
            loadRecentTopUp()
            //显示加载
            showLoadingProgress()
            loadProductData()
            loadBulletinList()
            // 顶部背景渐变
            clTop.post { clTopHeight = clTop.height }
            appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    // The alpha grows with the collapse distance. With clTopHeight 200 and
                    // verticalOffset -50, alpha is 0.25, and it reaches 1 at a 200-pixel offset.
                    val alpha = 1f * abs(verticalOffset) / clTopHeight
                    headerBg.alpha = alpha
                }

            })
        }
    }

    /**
     * 跳转充值
     */
    fun payDialog(entity: PurchaseEntity.PurchaseItemEntity) {
        // The price is passed as the string form of rmb. zfbAward is set after creation, before
        // the dialog is shown.
        val payDialogData =
            PayChargeDialog.PayDialogData(
                price = entity.rmb.toString(),
                productId = entity.productId
            )
        val dialog = PayChargeDialog.newInstance(payDialogData)
        dialog.zfbAward = entity.zfbAward
        dialog.showAllowingLoss(childFragmentManager, "")
        reportBrowse(entity.productId)
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        loadRecentTopUp()
        loadProductData()
        loadBulletinList()
    }

    fun onEventMainThread(msgEvent: MsgEvent) {
        // Only the message code 2049 triggers a reload, and any other code is ignored.
        when (msgEvent.what) {
            2049 -> {
                refresh()
            }
        }
    }

    companion object {

        /**
         * Attaches an empty arguments Bundle, so the fragment reads nothing from its arguments.
         */
        fun newInstance(): ChargeFragment {
            val args = Bundle()
            val fragment = ChargeFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
