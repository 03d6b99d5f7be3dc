package com.talrera.module.common

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jialeduo.rfkj.R
import com.talrera.bean.RegisterPackage
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.account.Account
import com.talrera.module.base.CompatDialog
import com.talrera.util.TimeUtil
import com.talrera.util.image.ImageUtil
import de.greenrobot.event.EventBus

/**
 * The direct-purchase package offered to a new ([type] 0) or returning (1) user: its coins and
 * price, valid for purchaseFavor.localTime seconds. Paid with Alipay or WeChat (where WeChat can
 * pay), it refreshes the coins (2049) and hands over to RegisterPaySuccessDialog.
 */
class RegisterPurchaseDialog : CompatDialog() {

    private lateinit var gift: RegisterPackage
    private var type = 0
    private var timer: CountDownTimer? = null

    override fun getLayoutResource() = R.layout.dialog_register_purchase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hd)
        setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val favor = gift.purchaseFavor
        ImageUtil.loadImg(view.findViewById<ImageView>(R.id.iv_bg), gift.buyPic)
        view.findViewById<TextView>(R.id.tv_title)?.text = if (type == 0) "新人专享" else "回归专享"
        view.findViewById<TextView>(R.id.tv_coin)?.text = "${favor.amount + favor.awardAmount}金币"
        view.findViewById<TextView>(R.id.tv_price)?.text = "￥${favor.rmb}"
        view.findViewById<TextView>(R.id.tv_original)?.apply {
            text = "原价￥${favor.original}"
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        val time = view.findViewById<TextView>(R.id.tv_time)!!
        timer = object : CountDownTimer(1000L * favor.localTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                time.text = "${TimeUtil.getSecond(millisUntilFinished / 1000)} 后失效"
            }

            override fun onFinish() {
                dismissAllowingStateLoss()
            }
        }.start()
        val wx = view.findViewById<View>(R.id.tv_wx)!!
        if (!Account.payWx()) hideView(wx)
        wx.setOnClickListener { pay(1) }
        view.findViewById<View>(R.id.tv_ali)?.setOnClickListener { pay(0) }
        view.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    /** payType 0 Alipay, 1 WeChat. */
    private fun pay(payType: Int) {
        val favor = gift.purchaseFavor
        val req = PayReqV2(favor.productId, "0", payType)
        req.rmb = favor.rmb
        ComposeManager.payV2(activity, req, object : PayAdapter() {
            override fun onPayDone(success: Boolean, msg: String?, resp: QueryOrderResp?) {
                if (success) {
                    EventBus.getDefault().post(MsgEvent.obtain(2049))
                    gift.coin = "${favor.amount + favor.awardAmount}"
                    if (isAdded) RegisterPaySuccessDialog.newInstance(gift).showAllowingLoss(parentFragmentManager, null)
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(gift: RegisterPackage, type: Int) = RegisterPurchaseDialog().apply {
            arguments = Bundle()
            this.gift = gift
            this.type = type
        }
    }
}
