/*
 * Shows a time-limited purchase offer built from a PurchaseFavor and lets the user pay for it
 * through ComposeManager.payV2, then requests a free room and shows RegisterPaySuccessDialog. When
 * leftTime is positive, a TimeCount countdown updates the negative button every second and, at
 * zero, marks the offer as timed out and redraws the pay options. clickState records how the
 * dialog ended, and logClose reads it to post events, notify the listener and send a game log. The
 * offer is cached in MMKV under "tiyanji_hb" plus the current uid. Create it through newInstance
 * so purchaseFavor is set before onViewCreated runs.
 */
package com.talrera.module.wwj

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.alibaba.fastjson.JSON
import com.jialeduo.rfkj.R
import com.talrera.bean.FreeRoomInfo
import com.talrera.bean.RegisterPackage
import com.talrera.bean.other.PurchaseFavor
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.kt.showToast
import com.talrera.compose.kt.writeLog
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.Tcallback
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.account.Account
import com.talrera.module.account.Account.PayType
import com.talrera.module.agora.WawaLiveAgoraActivity
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.RegisterPaySuccessDialog
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.voicebroadcast.databinding.DialogFreePurchaseBinding
import com.tencent.mmkv.MMKV
import de.greenrobot.event.EventBus

class FreePurchaseDialog : CompatDialogK<DialogFreePurchaseBinding>() {
    /**
     * Set only by newInstance; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var purchaseFavor: PurchaseFavor
    private var timeCount: TimeCount? = null
    /**
     * Set only when close is clicked while leftTime is positive, from the host's
     * shouldSaveTiYanNewPurchase; logClose reads it.
     */
    private var saveTiyanNewPurchase = false
    var listener: ITwoBtnClick2Listener? = null
    var payType = 0 //0支付宝 1微信
    /**
     * Countdown length in seconds, set by the caller before onViewCreated; it is never
     * decremented, so it still means "a countdown was configured" after the timer ends.
     */
    var leftTime = 0
    /**
     * Whole seconds left at the last tick, reset to 0 in onFinish.
     */
    var buttonLeftTime: Long = 0
    private var tag: String? = null
    var clickState = ClickState.NONE
    /**
     * 1 folds WeChat behind vMore under PayType.All; clicking vMore sets it back to 0.
     */
    private var wechatFoldState = 0
    /*缓存的体验机购买项*/
    private var tiyanjiHbCache: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the close, then clears the host's reference so the host no longer holds a dismissed
        // dialog.
        setOnDismissListening {
            logClose()
            val parentFragment = parentFragment
            if (parentFragment is WaWaFragment) {
                parentFragment.freePurchaseDialog = null
            } else if (activity is WawaLiveAgoraActivity) {
                (activity as WawaLiveAgoraActivity).freePurchaseDialog = null
            }
        }
    }

    private fun logClose() {
        // With no countdown or no recorded close state, nothing is posted, notified or logged.
        if (clickState != ClickState.NONE && leftTime != 0) {
            var code = 0
            var msg = ""
            // Event 2054 is posted only when the host asked to save the offer and the user clicked
            // close, before or after expiry.
            if (saveTiyanNewPurchase) {
                if (clickState == ClickState.TIME_OVER_CLICK_CLOSE
                        || clickState == ClickState.TIME_IN_CLICK_CLOSE) {
                    EventBus.getDefault().post(MsgEvent.obtain(2054))
                }
            }
            if (clickState == ClickState.TIME_IN_CLICK_CLOSE) {
                code = 21
                msg = "点击下次再来"

                listener?.onClickLeftBtn(7, this@FreePurchaseDialog)
            }
            if (clickState == ClickState.TIME_OVER_NO_CLICK_CLOSE) {
                code = 22
                msg = "超时自动放弃"

                listener?.onClickLeftBtn(7, this@FreePurchaseDialog)
            }
            // TIME_OVER_CLICK_CLOSE leaves msg empty, so that case sends no game log.
            if (msg.isNotEmpty()) {
                APPUtils.sendGameLog(code)
                LogUtil.dx("$tag：$msg")
            }
        }
    }

    override fun onDestroy() {
        // Cancelled here so onTick and onFinish cannot touch viewBinding after the dialog is
        // destroyed.
        timeCount?.cancel()
        timeCount = null
        super.onDestroy()
    }

    /**
     * Overwrites any earlier entry under the same per-user key that onViewCreated reads.
     */
    private fun saveTiyanState() { // 缓存体验机购买项
        MMKV.defaultMMKV().encode("tiyanji_hb" + Account.curUid(), JSON.toJSONString(purchaseFavor))
    }

    private fun updatePayViews(binding: DialogFreePurchaseBinding) {
        // For example, zfbAward 5 gives "加送5币".
        binding.tvRecomend.text =
            if (purchaseFavor.zfbAward == 0) "推荐" else "加送" + purchaseFavor.zfbAward + '币'
        showView(binding.zfb, binding.tvRecomend, binding.ivJiao)
        // Zfb and Wx both fall back to the Alipay-only layout, and Wx also hides the badge; an
        // unmatched type hides WeChat and makes zfb invisible, so it keeps its space.
        when (Account.getPayType()) {
            PayType.All -> {
                if (Account.payWx()) {
                    if (wechatFoldState == 1) {
                        hideView(binding.wx)
                        showView(binding.vMore)
                    } else {
                        hideView(binding.vMore)
                        showView(binding.wx)
                    }
                } else {
                    setZfbLayout(binding)
                }
            }
            PayType.Zfb -> {
                setZfbLayout(binding)
            }
            PayType.Wx -> {
                hideView(binding.tvRecomend, binding.ivJiao)
                setZfbLayout(binding)
            }
            else -> {
                hideView(binding.wx, binding.tvRecomend, binding.ivJiao)
                invisiableView(binding.zfb)
            }
        }
    }

    private fun setZfbLayout(binding: DialogFreePurchaseBinding) {
        hideView(binding.wx)
        binding.zfb.setImageResource(R.drawable.a9l)
        if (purchaseFavor.zfbAward == 0) { // 没有赠送币
            hideView(binding.tvRecomend, binding.ivJiao)
        }
    }

    private fun resetButtons(binding: DialogFreePurchaseBinding) {
        hideView(binding.negative, binding.positive)
        updatePayViews(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        wechatFoldState = App.myAccount.data.switchData.firstPopFoldWechat
        // gold sums base and award coins, for example coin 60 and awardCoin 40 give 100.
        val price = APPUtils.subZeroAndDot(purchaseFavor.rmb)
        val gold = purchaseFavor.coin + purchaseFavor.awardCoin
        binding.tvTitle.text = "恭喜获得${price}元领取${gold}金币"
        binding.tvPrice.text = "¥$price"
        binding.ctvCoin.setLeftText(gold.toString())
        // The struck-through original price shows only when it is non-empty and not exactly
        // "0.00".
        if (purchaseFavor.original.isNullOrEmpty()) {
            hideView(binding.tvOriginal)
        } else {
            if (purchaseFavor.original != "0.00") {
                binding.tvOriginal.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.tvOriginal.text = "原价：¥" + APPUtils.subZeroAndDot(purchaseFavor.original)
            } else {
                hideView(binding.tvOriginal)
            }
        }
        // 充值默认显示支付宝
        payType = if (Account.getPayType() >= PayType.Zfb) 0 else 1
        // With no countdown the countdown buttons are hidden at once; otherwise updatePayViews
        // first runs when the timer finishes.
        if (leftTime <= 0) {
            resetButtons(binding)
        } else {
            // Keeps whether an entry already existed; it is written only when absent, so an
            // earlier cached offer is not replaced, and doPay uses this to decide whether to
            // remove it.
            tiyanjiHbCache = MMKV.defaultMMKV().decodeString("tiyanji_hb" + Account.curUid())
            if (tiyanjiHbCache.isNullOrEmpty()) {
                MMKV.defaultMMKV().encode("tiyanji_hb" + Account.curUid(), JSON.toJSONString(purchaseFavor))
            }
            // Seconds become milliseconds, for example leftTime 30 gives TimeCount(30000, 1000).
            timeCount = TimeCount(leftTime * 1000L, 1000)
            timeCount!!.start()
        }
        binding.apply {
            ivClose.setOnClickListener {
                if (leftTime > 0) {
                    /*是否可以加在主页面上*/
                    val parentFragment = parentFragment
                    if (parentFragment is WaWaFragment) {
                        saveTiyanNewPurchase = parentFragment.shouldSaveTiYanNewPurchase()
                    } else if (activity is WawaLiveAgoraActivity) {
                        saveTiyanNewPurchase =
                            (activity as WawaLiveAgoraActivity).shouldSaveTiYanNewPurchase()
                    }
                    if (saveTiyanNewPurchase) {
                        saveTiyanState()
                    }
                    // After onFinish the state is TIME_OVER_NO_CLICK_CLOSE, so a later click
                    // records TIME_OVER_CLICK_CLOSE, which logClose does not log.
                    clickState = if (clickState == ClickState.TIME_OVER_NO_CLICK_CLOSE) {
                        ClickState.TIME_OVER_CLICK_CLOSE
                    } else {
                        ClickState.TIME_IN_CLICK_CLOSE
                    }
                } else {
                    // The missed-offer toast appears only when localTime is 0.
                    if (purchaseFavor.localTime == 0L) {
                        showToast(1, "倒计时结束，你已错过了优惠奖励机会")
                    }
                }
                // Dismissing fires the listener from onCreate, which runs logClose with the state
                // set above.
                dismissAllowingStateLoss()
            }
            positive.setOnClickListener { doPay() }
            negative.setOnClickListener {
                listener?.onClickRightBtn(0, this@FreePurchaseDialog)
                writeLog("$tag：点击再来一局")
            }
            vMore.setOnClickListener { //关闭微信折叠
                wechatFoldState = 0
                updatePayViews(this)
            }
            zfb.setOnClickListener {
                // Uses the same rule as the default chosen in onViewCreated.
                payType = if (Account.getPayType() >= PayType.Zfb) 0 else 1
                doPay()
            }
            wx.setOnClickListener {
                payType = 1
                doPay()
            }
            APPUtils.handleDiscountPay(ivReduce, childFragmentManager)  //处理打折充值
        }
        tag = "体验机（含购买项）"
        LogUtil.dx("弹出：$tag")
    }

    // 充值免费房
    private fun doPay() {
        // payType decides the channel: 0 for Alipay, 1 for WeChat.
        val req = PayReqV2(purchaseFavor.productId, "0", payType)
        req.rmb = purchaseFavor.rmb
        ComposeManager.payV2(activity, req, object : PayAdapter() {
            override fun onPayDone(success: Boolean, msg: String?, orderResp: QueryOrderResp?) {
                if (success) {
                    // Removes the entry only when none existed before this dialog, that is, the
                    // one onViewCreated wrote.
                    if (tiyanjiHbCache.isNullOrEmpty()) {
                        MMKV.defaultMMKV().remove("tiyanji_hb" + Account.curUid())
                    }
                    EventBus.getDefault().post(MsgEvent.obtain(2054))

                    // The balance becomes the order's coin value, or null without a response, and
                    // the updated account is posted.
                    App.myAccount.data.amount = orderResp?.coin
                    EventBus.getDefault().post(App.myAccount)
                    timeCount?.cancel()
                    timeCount = null
                    // TIME_OVER_CLICK_CLOSE makes the dismiss that follows in requestFreeRoom skip
                    // the close log and listener call.
                    if (leftTime > 0) {
                        clickState = ClickState.TIME_OVER_CLICK_CLOSE
                    }
                    requestFreeRoom()
                }
            }
        })
    }

    // 请求免费房间
    private fun requestFreeRoom() {
        val dollService = App.retrofit.create(DollService::class.java)
        dollService.newUserFreeRoom.enqueue(object : Tcallback<BaseEntity<FreeRoomInfo>>() {
            override fun onCallback(t: BaseEntity<FreeRoomInfo>?, code: Int) {
                // Only a positive code builds the package; coin repeats the gold total shown in
                // the title.
                if (code > 0) {
                    val rp = RegisterPackage()
                    rp.coin = (purchaseFavor.coin + purchaseFavor.awardCoin).toString()
                    rp.dollId = t?.data?.dollId.toString()
                    rp.roomId = t?.data?.roomId
                    rp.fromType = 0
                    // While attached, the success dialog is shown through the activity's fragment
                    // manager; otherwise the package goes out in event 2055.
                    if (isAdded)
                        RegisterPaySuccessDialog.newInstance(rp).showAllowingLoss(activity?.supportFragmentManager, null)
                    else
                        EventBus.getDefault().post(MsgEvent.obtain(2055, rp))
                }
                // Runs on success and failure, so the dialog closes either way.
                dismissAllowingStateLoss()
            }
        }.acceptNullData(true))
    }

    /**
     * Inner so the callbacks can change clickState and reach viewBinding.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            buttonLeftTime = 0
            // Timing out counts as a close without a click, and logClose runs right away, before
            // any dismiss.
            clickState = ClickState.TIME_OVER_NO_CLICK_CLOSE
            logClose()
            resetButtons(viewBinding)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division, for example 29500 ms shows "29s".
            val s = millisUntilFinished / 1000
            buttonLeftTime = s
            viewBinding.negative.text = "继续游戏 ${s}s"
        }
    }

    enum class ClickState {
        NONE, TIME_OVER_NO_CLICK_CLOSE, TIME_OVER_CLICK_CLOSE, TIME_IN_CLICK_CLOSE
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        @JvmStatic
        fun newInstance(freeAward: PurchaseFavor): FreePurchaseDialog {
            val args = Bundle()
            val fragment = FreePurchaseDialog()
            fragment.arguments = args
            fragment.purchaseFavor = freeAward
            return fragment
        }
    }
}
