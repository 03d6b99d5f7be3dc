/*
 * Asks the user whether to return to a game that is still in progress, choosing its wording from
 * gameInfo.status and gameInfo.leftTime. onViewCreated sets the title and button labels, switches
 * to spectating wording when a status above 4 has almost no time left, and gives statuses 3 and 4
 * a single widened confirm button. While time remains, a countdown runs on the positive label and
 * dismisses the dialog when it ends. With no time left and a status above 4, handleGiveUp runs at
 * once. The negative button gives up, opens the game records, or does nothing; the positive button
 * opens the live room. onDestroy cancels the timer.
 */
package com.talrera.module.common

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jialeduo.rfkj.R
import com.talrera.bean.other.GameRestoreMode
import com.talrera.bean.other.GiveUpKeepEntity
import com.talrera.bean.other.WaWaListInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.wwj.WaWaLiveRoomActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.DialogCleanMsgBinding

class GameRestoreDialog : CompatDialogK<DialogCleanMsgBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(gameInfo: GameRestoreMode): GameRestoreDialog {

            val args = Bundle()

            val fragment = GameRestoreDialog()
            fragment.arguments = args
            fragment.gameInfo = gameInfo
            return fragment
        }
    }

    private lateinit var gameInfo: GameRestoreMode
    private var countDownTimer: CountDownTimer? = null


    /**
     * Sends the give-up request for machineId with an empty callback and toasts disabled, then
     * sends the game log without waiting for the response.
     */
    private fun handleGiveUp() {
        App.retrofit.create(DollService::class.java).giveUp(gameInfo.machineId)
                .enqueue(object : Tcallback<BaseEntity<GiveUpKeepEntity>>() {
                    override fun onCallback(result: BaseEntity<GiveUpKeepEntity>?, code: Int) {
                    }
                }.showToast(false))

        APPUtils.sendGameLog(gameInfo)
    }

    /**
     * Cancelling the timer stops onTick and onFinish from touching views or dismissing after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.run {

            hideView(message)

            var negativeStr = "放弃并下机"
            var positiveStr = "继续游戏"
            // Statuses 3 and 4 share one prompt, and status 7 also relabels the positive button.
            // Any unlisted status leaves the title empty.
            var title = when (gameInfo.status) {

                3,
                4 -> "您还有正在进行中的游戏，是否继续游戏？"

                5 -> "您还有正在进行中的游戏，确定继续游戏？"

                8 -> "您已完成霸机充值，是否进入房间继续游戏？"

                7 -> {
                    positiveStr = "继续充值"
                    "您的霸机充值还未结束，是否进入房间继续霸机充值？"
                }

                else -> ""
            }

            // For example, status 7 with leftTime 1 becomes "休息一会" and "前往围观" with the
            // recharge-timeout title. Status 6 with leftTime 0 gets the new labels but keeps the
            // empty title, because the inner when has no branch for 6.
            if (gameInfo.status > 4 && gameInfo.leftTime <= 1) {
                negativeStr = "休息一会"
                positiveStr = "前往围观"
                // Zeroing leftTime skips the countdown below and sends these statuses into the
                // immediate give-up branch.
                gameInfo.leftTime = 0

                when (gameInfo.status) {
                    5 -> {
                        negativeStr = "查看结果"
                        title = "您的游戏已经结束，可前往房间继续围观"
                    }
                    7 -> title = "霸机失败，超时未充值，可前往房间继续围观"
                    8 -> title = "霸机失败，超时未上机，可前往房间继续围观"
                }

            }


            this@run.title.text = title
            negative.text = negativeStr
            positive.text = positiveStr

            // 状态 3、4 只保留确认按钮
            if (gameInfo.status == 3 || gameInfo.status == 4) {
                hideView(negative)

                (positive.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The button takes 60.4% of the parent width with a 342:102 aspect ratio.
                    this.matchConstraintPercentWidth = 0.604f
                    this.dimensionRatio = "342:102"

                    positive.layoutParams = this
                }
                positive.setBackgroundResource(R.drawable.zu)
            }


            if (gameInfo.leftTime > 0) {
                // leftTime is in seconds, and the timer ticks once per second. The label shows
                // whole seconds truncated, so 4500 ms left reads "(4s)".
                countDownTimer = object : CountDownTimer(gameInfo.leftTime * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        positive.text = "$positiveStr(${millisUntilFinished / 1000}s)"
                    }

                    // When time runs out, the dialog only dismisses; it does not call
                    // handleGiveUp.
                    override fun onFinish() {
                        positive.text = positiveStr
                        this@GameRestoreDialog.dismissAllowingStateLoss()
                    }
                }
                countDownTimer?.start()
            } else {
                // 已无剩余时间，直接放弃
                if (gameInfo.status > 4) {
                    handleGiveUp()
                }
            }


            negative.setOnClickListener {
                // The action is chosen by comparing the final label text, so changing a label
                // above also changes which branch runs. The default "放弃并下机" reaches handleGiveUp.
                when (negativeStr) {
                    "查看结果" -> APPUtils.dealUrl(context, "app://gameRecordList")
                    "休息一会" -> {
                    }
                    else -> handleGiveUp()
                }

                dismissAllowingStateLoss()
            }


            positive.setOnClickListener {
                val info = WaWaListInfo()
                // Integer.parseInt throws NumberFormatException if dollId is empty or not numeric.
                info.dollId = Integer.parseInt(gameInfo.dollId)
                info.roomId = gameInfo.roomId

                WaWaLiveRoomActivity.start(activity, info)

                dismissAllowingStateLoss()
            }
        }

    }

}
