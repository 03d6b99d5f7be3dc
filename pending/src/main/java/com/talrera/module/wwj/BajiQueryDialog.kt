package com.talrera.module.wwj

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.ExposedDialogFragment
import com.jialeduo.rfkj.R
import com.talrera.bean.EventTypes
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.kt.showToast
import com.talrera.module.QueryOrderBean
import com.talrera.util.APPUtils
import de.greenrobot.event.EventBus

/**
 * 爆机查询蒙层: the hold was paid ([orderIds], comma separated) and the coins have not shown yet; the
 * orders are asked for until each is settled. With [leftTime] seconds (-1: unknown) the hold ends
 * when they run out (EventTypes.GiveUpKeep).
 */
class BajiQueryDialog : ExposedDialogFragment() {
    private var orderIds = ""
    private var leftTime = -1L
    private var needRectify = false
    private var pending = 0
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hd)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_baji_query, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.message).text = if (needRectify) "支付结果确认中，请稍候…" else "正在查询霸机支付结果…"
        val time = view.findViewById<TextView>(R.id.time)
        if (leftTime > 0) {
            timer = object : CountDownTimer(leftTime * 1000L, 1000) {
                override fun onTick(ms: Long) {
                    time.text = "${ms / 1000}s"
                }

                override fun onFinish() {
                    dismissAllowingStateLoss()
                    EventBus.getDefault().post(EventTypes.GiveUpKeep())
                }
            }.start()
        } else {
            hideView(time)
        }
        val ids = orderIds.split(",").filter { it.isNotEmpty() }
        pending = ids.size
        if (pending == 0) dismissAllowingStateLoss()
        val listener = object : APPUtils.QueryOrderListener {
            override fun querySuccess(data: QueryOrderBean?) {
                if (--pending > 0) return
                EventBus.getDefault().post(MsgEvent.obtain(2049))
                dismissAllowingStateLoss()
            }

            override fun queryErrorCode(code: Int, msg: String?) {
                showToast(0, msg)
                dismissAllowingStateLoss()
            }

            override fun queryFail(msg: String?) {
                showToast(0, msg)
                dismissAllowingStateLoss()
            }
        }
        ids.forEach { APPUtils.queryOrder(it, 0, view, listener) }
    }

    override fun dismissAllowingStateLoss() {
        timer?.cancel()
        timer = null
        super.dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance(orderIds: String, leftTime: Long, needRectify: Boolean) = BajiQueryDialog().apply {
            arguments = Bundle()
            this.orderIds = orderIds
            this.leftTime = leftTime
            this.needRectify = needRectify
        }
    }
}
