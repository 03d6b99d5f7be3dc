/*
 * Shows a one-item quick top-up offer built from the first entry of a FastAmountPriceVo and starts
 * its payment. onViewCreated fills the price, coin and description views, wires the buttons, then
 * calls updatePayViews and loadPayImages, which both branch on Account.getPayType(). A pay button
 * sets payChannel and calls startPay, while the expand view only clears wxFolded and re-renders. A
 * successful payment overwrites the account's coin amount, posts the account on EventBus and
 * closes the dialog.
 */
package com.talrera.module.wwj

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.talrera.bean.other.FastPurchaseInfo.FastAmountPriceVo
import com.talrera.bean.other.PurchaseEntity
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogNewUserFiveMinOverBinding
import com.jialeduo.rfkj.R
import de.greenrobot.event.EventBus

/**
 * Des:
 * 新用户快捷充值弹窗
 **/
class NewUserQuickDialog : CompatDialogK<DialogNewUserFiveMinOverBinding>() {

    /**
     * Set only by newInstance, not through the arguments bundle; every method reads
     * amountPrice[0], so the list must hold at least one entry.
     */
    private lateinit var purchaseInfo: FastAmountPriceVo // 底部充值信息

    private var payChannel = 0 // 支付渠道 1-微信 0-支付宝

    /**
     * 1 hides the WeChat button behind vMore; any other value shows it.
     */
    private var wxFolded = 0 // 微信是否折叠


    // 更新界面支付文字显示
    private fun DialogNewUserFiveMinOverBinding.updatePayViews() {
        val fastPurchaseItem = purchaseInfo.amountPrice[0]
        // A positive zfbAward turns the badge into a bonus-coin label; zero or less keeps the
        // plain recommend label.
        tvRecomend.text = if (fastPurchaseItem.zfbAward > 0) "加送${fastPurchaseItem.zfbAward}币" else "推荐"

        // 全部显示
        when (Account.getPayType()) {
            Account.PayType.All -> {
                if (Account.payWx()) {
                    // Folded: the WeChat button is swapped for vMore, whose tap calls onMoreClick,
                    // clears the flag and re-enters here.
                    if (wxFolded == 1) {
                        hideView(wx)
                        showView(vMore)
                    } else {
                        hideView(vMore)
                        showView(wx)
                    }
                } else {
                    updateAwardViews(fastPurchaseItem)
                }
            }
            Account.PayType.Zfb -> updateAwardViews(fastPurchaseItem) // 只有支付宝
            // 只有微信
            Account.PayType.Wx -> {
                hideView(tvRecomend, ivJiao)
                updateAwardViews(fastPurchaseItem)
            }
            else -> {
                // Any other pay type hides both pay buttons and the badge, so no payment can start
                // from this dialog.
                hideView(wx, zfb, tvRecomend, ivJiao)
            }
        }
    }

    /**
     * The badge and ivJiao are hidden only when zfbAward is exactly 0.
     */
    private fun DialogNewUserFiveMinOverBinding.updateAwardViews(fastPurchaseItem: PurchaseEntity) {
        hideView(wx)
        if (fastPurchaseItem.zfbAward == 0) {
            hideView(tvRecomend, ivJiao)
        }
    }

    private fun DialogNewUserFiveMinOverBinding.onZfbClick(dialog: NewUserQuickDialog, view: View) {
        // Channel follows the pay type: 0 when getPayType() compares at or above
        // Account.PayType.Zfb, otherwise 1, so this button can also start a WeChat payment.
        dialog.payChannel = if (Account.getPayType() >= Account.PayType.Zfb) 0 else 1
        dialog.startPay()
    }

    private fun DialogNewUserFiveMinOverBinding.onWxClick(dialog: NewUserQuickDialog, view: View) {
        dialog.payChannel = 1
        dialog.startPay()
    }

    private fun DialogNewUserFiveMinOverBinding.onMoreClick(dialog: NewUserQuickDialog, view: View) {
        dialog.wxFolded = 0
        updatePayViews()
    }

    /**
     * Uses the first entry's productId and rmb with the current payChannel, so a click handler
     * must set the channel before calling this.
     */
    private fun startPay() {
        val purchasesId = this.purchaseInfo.amountPrice[0].productId
        val payReqV2 = PayReqV2(purchasesId, "0", payChannel)
        payReqV2.rmb = purchaseInfo.amountPrice[0].rmb.toString()
        ComposeManager.payV2(this.requireActivity(), payReqV2, object : PayAdapter() {

            override fun onPayDone(
                isSuccess: Boolean,
                msg: String?,
                payResp: QueryOrderResp?
            ) {
                super.onPayDone(isSuccess, msg, payResp)
                // The returned coin value replaces the stored balance rather than adding to it,
                // and payResp must be non-null or the !! throws; subscribers then receive
                // App.myAccount and the dialog closes even after state is saved.
                if (isSuccess) {
                    APPUtils.reportEvent("insufficient_newuser_button_succeeded")
                    val data = App.myAccount.data
                    data.amount = payResp!!.coin
                    EventBus.getDefault().post(App.myAccount)
                    dismissAllowingStateLoss()
                } else {
                    APPUtils.reportEvent("insufficient_newuser_button_fail")
                }
            }
        })
    }

    /**
     * 根据支付方式加载对应的充值按钮图片
     */
    private fun DialogNewUserFiveMinOverBinding.loadPayImages() {
        // All mode loads both small images, each only when its URL is non-empty; other modes load
        // only the Alipay image, falling back to a bundled drawable.
        if (Account.getPayType() == Account.PayType.All) {
            if (!purchaseInfo.smallImageWeiXin.isNullOrEmpty()) {
                ImageUtil.loadInto(this@NewUserQuickDialog, purchaseInfo.smallImageWeiXin, wx)
            }
            if (!purchaseInfo.smallImageAli.isNullOrEmpty()) {
                ImageUtil.loadInto(this@NewUserQuickDialog, purchaseInfo.smallImageAli, zfb)
            }
        } else {
            if (!purchaseInfo.aliImage.isNullOrEmpty()) {
                ImageUtil.loadInto(this@NewUserQuickDialog, purchaseInfo.aliImage, zfb)
            } else {
                zfb.setImageResource(R.drawable.a9l)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(getViewBinding()) {
            // Read before updatePayViews runs below, since it decides which WeChat view is
            // visible.
            wxFolded = App.myAccount.data.switchData.firstPopFoldWechat
            APPUtils.reportEvent("insufficient_newuser")
            if (!purchaseInfo.noticeImg.isNullOrEmpty()) {
                ImageUtil.loadInto(this@NewUserQuickDialog, purchaseInfo.noticeImg, vBg)
            }

            if (purchaseInfo.id.isNullOrEmpty()) {
                tvTips.text = "心动不如行动，充值成功后即可上机抓娃娃"
            }

            //设置显示数据
            val fastPurchaseItem = purchaseInfo.amountPrice[0]
            // E.g. amount 60 and awardAmount "40" give "100金币"; an awardAmount that is not a plain
            // integer makes parseInt throw NumberFormatException.
            ctvCoin.text = (fastPurchaseItem.amount + Integer.parseInt(fastPurchaseItem.awardAmount)).toString() + "金币"

            if (fastPurchaseItem.desc.isNullOrEmpty()) {
                hideView(tvDesc)
            } else {
                tvDesc.text = fastPurchaseItem.desc
            }

            // 根据小数位数显示价格
            when (APPUtils.getNumberOfDecimalPlace(fastPurchaseItem.rmb)) {
                in Int.MIN_VALUE..2 -> ctvPrice.setLeftSize(resources.getDimension(R.dimen.yo))
                // Counts up to 2 share one text size, 3 and 4 each get their own, and larger
                // counts fall to else.
                3 -> ctvPrice.setLeftSize(resources.getDimension(R.dimen.xc))
                4 -> ctvPrice.setLeftSize(resources.getDimension(R.dimen.w5))
                else -> ctvPrice.setLeftSize(resources.getDimension(R.dimen.uk))
            }

            ctvPrice.setLeftText(APPUtils.subZeroAndDot(fastPurchaseItem.rmb.toString()))

            // Only null, empty or exactly "0.0" hides the old price; "0" or "0.00" would still
            // show.
            if (fastPurchaseItem.original.isNullOrEmpty() || fastPurchaseItem.original == "0.0") {
                hideView(tvOldPrice)
            } else {
                "￥${APPUtils.subZeroAndDot(fastPurchaseItem.original.toString())}".also { tvOldPrice.text = it }
                // Assigning flags replaces every paint flag, so anti-aliasing is switched back on
                // next.
                tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中间横线
                tvOldPrice.paint.isAntiAlias = true //防锯齿
            }

            zfb.setOnClickListener { onZfbClick(this@NewUserQuickDialog, it) }

            wx.setOnClickListener { onWxClick(this@NewUserQuickDialog, it) }

            vMore.setOnClickListener { onMoreClick(this@NewUserQuickDialog, it) }

            updatePayViews()
            loadPayImages()
            APPUtils.handleDiscountPay(ivReduce,childFragmentManager)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(data: FastAmountPriceVo): NewUserQuickDialog {
            // The bundle stays empty; the offer is passed by setting the field.
            val bundle = Bundle()
            val fragment = NewUserQuickDialog()
            fragment.arguments = bundle
            fragment.purchaseInfo = data
            return fragment
        }
    }

}
