package com.talrera.module.common

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jialeduo.rfkj.R
import com.talrera.bean.TimeOutEntity
import com.talrera.module.base.CompatDialog
import com.talrera.util.APPUtils
import com.talrera.util.TimeUtil
import com.talrera.util.image.ImageUtil

/**
 * The live room's limited-time offer up close: its picture, how many are left and, when it shows a
 * countdown, the time left (the dialog closes when it runs out). "立即抢购" opens the charge tab.
 */
class LimitTimeLiveRoomDialog : CompatDialog() {

    private lateinit var offer: TimeOutEntity
    private var timer: CountDownTimer? = null

    override fun getLayoutResource() = R.layout.dialog_limit_time

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hd)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImageUtil.loadImg(view.findViewById<ImageView>(R.id.iv_image), offer.icon)
        view.findViewById<TextView>(R.id.tv_count)?.text = "剩余数量：${offer.numSum}"
        val time = view.findViewById<TextView>(R.id.tv_time)!!
        if (offer.showTimeOut == 1) {
            timer = object : CountDownTimer(1000L * offer.timeOutSec, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    time.text = "${TimeUtil.getSecond(millisUntilFinished / 1000)} 结束"
                }

                override fun onFinish() {
                    dismissAllowingStateLoss()
                }
            }.start()
        } else {
            hideView(time)
        }
        view.findViewById<View>(R.id.tv_button)?.setOnClickListener {
            APPUtils.dealUrl(context, "app://gotoHomeChargeTab")
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(offer: TimeOutEntity) = LimitTimeLiveRoomDialog().apply {
            arguments = Bundle()
            this.offer = offer
        }
    }
}
