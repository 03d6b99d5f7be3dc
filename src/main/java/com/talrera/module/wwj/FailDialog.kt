/*
 * Shows the catch-failed dialog in one of two modes, chosen by newUserFail before the view is
 * created. In normal mode a countdown runs on the positive button, and when it ends the dialog
 * closes as a timeout. In new-user mode there is no timer, and different images and text are
 * shown. Every dismissal runs handleDismiss; in normal mode it notifies the listener's left button
 * and sends game log 21 or 22, while in new-user mode the buttons make the callbacks themselves. A
 * guarantee tip appears once the consecutive catch count reaches the threshold in the account's
 * switch data.
 */
package com.talrera.module.wwj

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.jialeduo.rfkj.R
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.DialogCatchFailBinding

class FailDialog : CompatDialogK<DialogCatchFailBinding>(), View.OnClickListener {

    /**
     * Countdown length in seconds for normal mode; onViewCreated replaces 0 with 10.
     */
    var leftTime = 10

    /**
     * Must be set before onViewCreated, which uses it to pick the layout and to decide whether to
     * start the timer.
     */
    var newUserFail = false

    private var title: String? = null

    /**
     * When false, the positive button also dismisses the dialog after calling onClickRightBtn.
     */
    var inRoom = true // 是否是在房间中弹出的

    var reserveCount = 0

    // 连抓保底文字
    var curCatchCount = 0// 已连续抓取次数
    /**
     * Substituted for {x} in the guarantee tip; the tip is only considered when this is above 0.
     */
    var totalCatchCount = 0

    private var timer: TimeCount? = null

    private var timeUp = false// 是否超时放弃游戏

    private var listener: ITwoBtnClick2Listener? = null

    companion object {

        @JvmStatic
        fun newInstance(listener: ITwoBtnClick2Listener): FailDialog {

            val args = Bundle()

            val fragment = FailDialog()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }

        /**
         * Does nothing in new-user mode. Otherwise onClickLeftBtn(1) runs on every dismissal,
         * including the one after the positive button when inRoom is false, and the game log is 22
         * on timeout and 21 otherwise.
         */
        private fun handleDismiss(dialog: FailDialog, dialog1: DialogInterface?) {
            // 新人失败弹窗的回调由按钮点击处理
            if (!dialog.newUserFail) {
                dialog.listener?.onClickLeftBtn(1, dialog)


                var logText = "点击下次再来"

                var gameLog = 21

                if (dialog.timeUp) {
                    logText = "超时自动放弃"
                    gameLog = 22
                }
                APPUtils.sendGameLog(gameLog)
                LogService.writeLogx("${dialog.title}：$logText")
            }
        }
    }

    override fun onClick(v: View) {


        when (v) {
            viewBinding.positive -> {
                // In new-user mode the positive button closes the dialog without any listener
                // callback.
                if (!newUserFail) {
                    listener?.onClickRightBtn(1, this@FailDialog)
                    if (!inRoom) {
                        dismissAllowingStateLoss()
                    }
                    LogService.writeLogx("${title}：点击再来一局")
                } else {
                    dismissAllowingStateLoss()
                }
            }

            viewBinding.negative -> {
                if (newUserFail) {
                    // Needed here because handleDismiss does not notify the listener in new-user
                    // mode.
                    listener?.onClickLeftBtn(1, this)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnDismissListening { dialog: DialogInterface? ->
            handleDismiss(
                this,
                dialog
            )
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            negative.setOnClickListener(this@FailDialog)
            positive.setOnClickListener(this@FailDialog)
            if (newUserFail) {
                showView(ivTitle, ivDoll)

                base.setImageResource(R.drawable.zm)
                negative.setBackgroundResource(R.drawable.zo)
                message.text = "悄悄告诉你，在同一个房间连续抓取更容易抓中"
                negative.text = "退出房间"
            } else {
                // Guards against a zero-length timer, so a caller that set 0 gets the default 10
                // seconds.
                if (leftTime == 0) {
                    leftTime = 10
                }
                timer = TimeCount(1000L * leftTime, 1000)
                timer!!.start()
            }

            if (totalCatchCount > 0) {
                val switchData = App.myAccount.data.switchData
                val consecutiveCount = switchData.consecutiveCount
                // For example, consecutiveCount 5, curCatchCount 5 and totalCatchCount 8 show the
                // tip with 5 in place of %d and {x} replaced by 8; a consecutiveCount of 0 turns
                // the tip off.
                if (consecutiveCount > 0 && curCatchCount >= consecutiveCount) {
                    //显示连抓保底文字
                    showView(tvGuaranteeTip)
                    // {x} is replaced in the switch text before that text is inserted after the
                    // count.
                    tvGuaranteeTip.text = String.format(
                        "您已连续抓了%d次,%s",
                        curCatchCount,
                        String.format(
                            "%s", App.myAccount.data.switchData.guaranteedWinTipText
                        ).replace("{x}", totalCatchCount.toString())
                    )
                } else {
                    hideView(tvGuaranteeTip)
                }
            } else {
                hideView(tvGuaranteeTip)
            }

        }

        title = "抓取失败"
        LogService.writeLogx("弹出:$title" + "弹框")
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // timeUp is set before dismissing so that handleDismiss writes the timeout log, 22.
            timeUp = true
            dismissAllowingStateLoss()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Floors the remaining time to whole seconds, so 9700 ms shows as 9s.
            val total = millisUntilFinished / 1000
            viewBinding.positive.text = String.format("%s %ds", "继续抓取", total)
        }
    }
}
