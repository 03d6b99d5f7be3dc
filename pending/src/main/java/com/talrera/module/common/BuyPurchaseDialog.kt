package com.talrera.module.common

import android.os.Bundle
import android.view.View
import com.talrera.bean.ActInfo
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.account.Account
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.BuyPurchaseDialogBinding
import de.greenrobot.event.EventBus

/**
 * The purchase pop (an activity of popType 2): its picture and the package it sells, paid with
 * Alipay (zfb) or WeChat (wx, only where WeChat can pay); "more" opens the activity's link, or the
 * charge tab. A paid package refreshes the coins (2050, 2049) and closes the pop.
 */
class BuyPurchaseDialog : CompatDialogK<BuyPurchaseDialogBinding>() {

    private lateinit var info: ActInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            ImageUtil.loadImg(vBg, info.image)
            info.purchaseItem?.let {
                tvRecomend.text = it.desc
                ImageUtil.loadImg(ivJiao, it.icon)
            }
            APPUtils.handleDiscountPay(ivReduce, childFragmentManager)
            if (!Account.payWx()) hideView(wx)
            wx.setOnClickListener { pay(1) }
            zfb.setOnClickListener { pay(0) }
            vMore.setOnClickListener {
                APPUtils.dealUrl(context, if (info.url.isNullOrEmpty()) "app://gotoHomeChargeTab" else info.url)
                dismissAllowingStateLoss()
            }
            close.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    /** payType 0 Alipay, 1 WeChat. */
    private fun pay(payType: Int) {
        val item = info.purchaseItem ?: return
        val req = PayReqV2(item.productId, "0", payType)
        req.rmb = APPUtils.subZeroAndDot(item.rmb.toString())
        ComposeManager.payV2(activity, req, object : PayAdapter() {
            override fun onPayDone(success: Boolean, msg: String?, resp: QueryOrderResp?) {
                if (success) {
                    EventBus.getDefault().post(MsgEvent.obtain(2050))
                    EventBus.getDefault().post(MsgEvent.obtain(2049))
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(info: ActInfo) = BuyPurchaseDialog().apply {
            arguments = Bundle()
            this.info = info
        }
    }
}
