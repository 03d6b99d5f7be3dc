package com.talrera.module.wwj

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.talrera.bean.EventTypes
import com.talrera.compose.kt.writeLog
import com.talrera.module.base.CompatDialogK
import com.talrera.module.base.MyContext
import com.talrera.voicebroadcast.databinding.DialogBajiOverTimeBinding
import de.greenrobot.event.EventBus

/**
 * 霸机: the catch failed and the machine is kept for the player [leftTime] seconds while coins are
 * bought. "充值霸机" asks the room for the purchase (right button, type 5); giving up or running out
 * of time ends the hold (EventTypes.GiveUpKeep), which the room answers by leaving the machine.
 */
class BajiBeginDialog : CompatDialogK<DialogBajiOverTimeBinding>() {
    var leftTime = 60
    private var listener: ITwoBtnClick2Listener? = null
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.negative.text = "放弃霸机"
        viewBinding.positive.text = "充值霸机"
        viewBinding.negative.setOnClickListener {
            MyContext.bajiRecord.add(-4)
            writeLog("霸机提示弹窗：点击放弃")
            giveUp()
        }
        viewBinding.positive.setOnClickListener {
            writeLog("霸机提示弹窗：点击充值")
            listener?.onClickRightBtn(5, this)
        }
        timer = object : CountDownTimer((if (leftTime > 0) leftTime else 60) * 1000L, 1000) {
            override fun onTick(ms: Long) {
                viewBinding.positive.text = "充值霸机 ${ms / 1000}s"
            }

            override fun onFinish() {
                giveUp()
            }
        }.start()
    }

    private fun giveUp() {
        close()
        EventBus.getDefault().post(EventTypes.GiveUpKeep())
    }

    /** Stops the countdown and closes without ending the hold. */
    fun close() {
        timer?.cancel()
        timer = null
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: ITwoBtnClick2Listener) = BajiBeginDialog().apply {
            arguments = Bundle()
            this.listener = listener
        }
    }
}
