/*
 * Shows a countdown dialog after a baji top-up succeeds, giving the user 60 seconds before the
 * session is dropped automatically. A CountDownTimer started in onViewCreated rewrites the
 * positive button each second. When the timer finishes, or the give-up branch of onClick runs, a
 * code is appended to MyContext.bajiRecord and the dialog is dismissed. Every dismissal goes
 * through handleDismiss, which notifies the listener and sends a game log picked from the flags
 * set earlier.
 */
package com.talrera.module.wwj

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.jialeduo.rfkj.R
import com.talrera.bean.EventTypes
import com.talrera.compose.kt.showToast
import com.talrera.compose.kt.writeLog
import com.talrera.module.base.CompatDialogK
import com.talrera.module.base.MyContext
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.DialogBajiSuccessBinding
import de.greenrobot.event.EventBus

class BajiSuccessDialog : CompatDialogK<DialogBajiSuccessBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Dialog identifier that handleDismiss passes as the first argument of onClickLeftBtn.
         */
        const val DIALOG_BAJI_SUCCESS = 5

        @JvmStatic
        fun newInstance(listener: ITwoBtnClick2Listener): BajiSuccessDialog {

            val args = Bundle()

            val fragment = BajiSuccessDialog()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }

        /**
         * Runs on every dismissal, whatever caused it. The checks run in order: 21 by default,
         * resultCode 1 gives 26, resultCode 2 gives 27, and timedOut last forces 27 and the
         * timeout tip, so it overrides the playAgain tip. playAgain is cleared once it has been
         * read.
         */
        private fun handleDismiss(bajiSuccessDialog: BajiSuccessDialog, dialog: DialogInterface) {
            bajiSuccessDialog.listener?.onClickLeftBtn(DIALOG_BAJI_SUCCESS, bajiSuccessDialog)
            var logTip: String = "点击关闭"
            // 游戏日志代码：21默认，26主动放弃，27超时
            var gameLog = 21
            if (bajiSuccessDialog.playAgain) {
                bajiSuccessDialog.playAgain = false
                logTip = "点击下次再来"
            }
            if (bajiSuccessDialog.resultCode == 1) {
                gameLog = 26
            } else if (bajiSuccessDialog.resultCode == 2) {
                gameLog = 27
            }
            if (bajiSuccessDialog.timedOut) {
                logTip = "超时自动放弃"
                gameLog = 27
            }
            APPUtils.sendGameLog(gameLog)
            LogService.writeLogx("${bajiSuccessDialog.title}：$logTip")
        }
    }

    /**
     * Countdown length in seconds; it is read only once, in onViewCreated, so changing it later
     * does not affect a running timer.
     */
    var leftTime = 60

    private var title: String? = null

    private var timer: TimeCount? = null

    private var timedOut = false// 是否超时放弃游戏

    private var listener: ITwoBtnClick2Listener? = null

    private var playAgain = false// 是否想再来一次


    private var resultCode = 0// 0表示默认  1表示主动放弃  2表示超时


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here so that a timeout, a give-up and any other close all reach
        // handleDismiss.
        setOnDismissListening { dialog -> handleDismiss(this@BajiSuccessDialog, dialog) }

    }

    override fun onDestroy() {
        // Cancelling stops further onTick and onFinish calls once the dialog is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With leftTime 60 this is TimeCount(60000, 1000), which ticks about once per second.
        timer = TimeCount(leftTime * 1000L, 1000)
        timer!!.start()

        viewBinding.apply {
            negative.setOnClickListener(this@BajiSuccessDialog)
            positive.setOnClickListener(this@BajiSuccessDialog)
        }

        title = "霸机充值成功"
        writeLog("弹出:$title" + "弹框")
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            timedOut = true
            recordBaji(-6)
            resultCode = 2
            // resultCode and timedOut must be set before this call, because handleDismiss reads
            // both during the dismissal.
            dismissAllowingStateLoss()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the remaining time, so 59400 ms shows as 59s.
            val total = millisUntilFinished / 1000
            viewBinding.positive.text = "继续游戏 ${total}s"
        }
    }

    /**
     * Appends the code to the shared MyContext.bajiRecord list, then posts SendBajiLog on the
     * default EventBus; the callers pass -6 on timeout and -7 on giving up.
     */
    private fun recordBaji(fix: Int) {
        MyContext.bajiRecord.add(fix)
        EventBus.getDefault().post(EventTypes.SendBajiLog())
    }

    override fun onClick(v: View) {


        when (v.id) {
            R.id.zy -> {
                // Forwards to the listener without dismissing, so closing the dialog here is left
                // to the listener.
                listener?.onClickRightBtn(0, this@BajiSuccessDialog)
                writeLog("$title：点击再来一局")
            }

            R.id.yi -> {
                showToast(1, "放弃霸机，已下机")
                recordBaji(-7)
                resultCode = 1
                // playAgain only selects the log tip in handleDismiss, where it is reset to false.
                playAgain = true
                dismissAllowingStateLoss()
            }
        }
    }
}
