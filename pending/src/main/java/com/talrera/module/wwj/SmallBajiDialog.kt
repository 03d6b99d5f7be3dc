package com.talrera.module.wwj

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.talrera.bean.EventTypes
import com.talrera.bean.other.FirstGameWindow
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.kt.writeLog
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.account.Account
import com.talrera.module.base.CompatDialogK
import com.talrera.module.base.MyContext
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.UserFirstGameWindowDialogBinding
import de.greenrobot.event.EventBus

/**
 * 小霸机: the first-charge offer [data] of the server. While a machine is held (isEndTime false) it
 * counts the hold down and pays as hold-machine coins; closing gives the machine up through
 * [giveUp], time over ends the hold (EventTypes.GiveUpKeep). With isEndTime it is a plain charge
 * offer for a player out of coins.
 */
class SmallBajiDialog : CompatDialogK<UserFirstGameWindowDialogBinding>() {
    private var act: FragmentActivity? = null
    private lateinit var data: FirstGameWindow.Data
    private lateinit var machineId: String
    private var giveUp: View.OnClickListener? = null
    private var holdSeconds = 60L
    private var timer: CountDownTimer? = null
    var paySuccess = false

    fun setTime(time: Long): SmallBajiDialog {
        holdSeconds = if (time > 0) time else 60
        return this
    }

    /** Stops the hold countdown. */
    fun cancel() {
        timer?.cancel()
        timer = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            showTips()
            hideView(vMore, tvRecomend, ivJiao)
            if ((Account.getPayType() and Account.PayType.Wx) == 0) hideView(wx)
            ivClose.setOnClickListener {
                if (!data.isEndTime) {
                    MyContext.bajiRecord.add(-4)
                    giveUp?.onClick(it)
                }
                writeLog("小霸机弹窗：点击关闭")
                cancel()
                dismissAllowingStateLoss()
            }
            zfb.setOnClickListener { pay(0) }
            wx.setOnClickListener { pay(1) }
            APPUtils.handleDiscountPay(ivReduce, childFragmentManager)
            if (data.isEndTime) {
                hideView(time)
            } else {
                timer = object : CountDownTimer(holdSeconds * 1000L, 1000) {
                    override fun onTick(ms: Long) {
                        time.text = "${ms / 1000}s"
                    }

                    override fun onFinish() {
                        dismissAllowingStateLoss()
                        EventBus.getDefault().post(EventTypes.GiveUpKeep())
                    }
                }.start()
            }
        }
        APPUtils.reportEvent("hold_newuser_button_show")
    }

    private fun showTips() {
        viewBinding.tvTips.text = when {
            paySuccess -> "支付成功，金币到账中…"
            data.isEndTime -> "金币不足，首充特惠金币送给你"
            else -> "机器为你保留中，充值后继续游戏"
        }
    }

    private fun pay(payType: Int) {
        val req = PayReqV2(data.productId, if (data.isEndTime) "0" else "3", payType)
        req.markTag = machineId
        if (!data.isEndTime) MyContext.bajiRecord.add(3)
        ComposeManager.payV2(act ?: activity, req, object : PayAdapter() {
            override fun onPayDone(success: Boolean, msg: String?, resp: QueryOrderResp?) {
                if (!success) return
                paySuccess = true
                EventBus.getDefault().post(MsgEvent.obtain(2049))
                if (isAdded) showTips()
                if (data.isEndTime) dismissAllowingStateLoss()
            }
        })
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(act: FragmentActivity, data: FirstGameWindow.Data, machineId: String, giveUp: View.OnClickListener) =
            SmallBajiDialog().apply {
                arguments = Bundle()
                this.act = act
                this.data = data
                this.machineId = machineId
                this.giveUp = giveUp
            }
    }
}
