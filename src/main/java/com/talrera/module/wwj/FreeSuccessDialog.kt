/*
 * Shows a timed reward dialog that lists the given awards and offers two buttons, closing itself
 * when the countdown runs out. newInstance stores the award list on the instance, and
 * onViewCreated starts a TimeCount of leftTime seconds, fills the list and wires the buttons.
 * Dismissals from the negative button or from the timer finishing go through onDismissed, which
 * stops the timer, notifies listener and logs one of two actions. retryClicked is the shared flag
 * that tells onDismissed which of those two paths closed the dialog.
 */
package com.talrera.module.wwj

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jialeduo.rfkj.R
import com.talrera.bean.Award
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.kt.writeLog
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.voicebroadcast.databinding.DialogFreeSuccessBinding
import de.greenrobot.event.EventBus

/**
 * 体验机奖励弹窗
 */
class FreeSuccessDialog : CompatDialogK<DialogFreeSuccessBinding>() {
    /**
     * Set by newInstance rather than read from arguments; it must be non-null by onViewCreated
     * because the divider choice uses !!.
     */
    var freeAwards: List<Award>? = null
    private var timer: TimeCount? = null

    var listener: ITwoBtnClick2Listener? = null
    /**
     * Countdown length in seconds; 0 is replaced by 10 when the view is created.
     */
    var leftTime = 10
    /**
     * Whole seconds left as shown on the positive button, updated on each tick and set to 0 on
     * finish.
     */
    var buttonLeftTime = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnDismissListening { di -> onDismissed(di) }
    }

    private var title: String? = null
    /**
     * One-shot flag set by the negative button and cleared in onDismissed and in the timer's
     * finish.
     */
    private var retryClicked: Boolean = false
    private fun onDismissed(di: DialogInterface?) {
        // Cancelling here keeps onTick from writing to the button text after the dialog is gone.
        timer?.cancel()
        // Called with 7 on every dismissal, before the log action is chosen, so this call alone
        // does not tell the listener whether a click or a timeout closed the dialog.
        listener?.onClickLeftBtn(7, this@FreeSuccessDialog)
        val action: Int
        val reason: String
        if (retryClicked) {
            // Reset so a later dismissal of the same instance is not counted as a click.
            retryClicked = false
            action = 21
            reason = "点击下次再来"
        } else {
            action = 22
            reason = "超时自动放弃"
        }
        APPUtils.sendGameLog(action)
        LogUtil.dx("$title：$reason")
    }

    /**
     * 下次再来
     */
    private fun onNegativeClicked(view: View?) {
        // Must be set before dismissing, since onDismissed reads it to pick action 21.
        retryClicked = true
        dismissAllowingStateLoss()
    }

    private fun onPositiveClicked(view: View?) {
        // Does not dismiss or cancel the timer, so the countdown keeps running until something
        // else closes the dialog.
        listener?.onClickRightBtn(0, this@FreeSuccessDialog)
        writeLog("$title：点击再来一局")
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 9,400 ms left shows as 9s.
            buttonLeftTime = millisUntilFinished / 1000
            viewBinding.positive.text = "继续游戏 " + buttonLeftTime + "s"
        }

        override fun onFinish() {
            buttonLeftTime = 0L
            // Cleared so onDismissed records the timeout action 22.
            retryClicked = false
            dismissAllowingStateLoss()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            if (leftTime == 0) leftTime = 10
            // With leftTime 10 this counts 10,000 ms in 1,000 ms steps.
            timer = TimeCount(1000L * leftTime, 1000).apply { start() }

            rvList.layoutManager = LinearLayoutManager(context)
            rvList.adapter = object : RecyclerAdapter<Award>(context, R.layout.e7, freeAwards) {
                override fun convert(helper: BaseViewHolder, item: Award) {
                    // The multiplier badge shows only for non-coin awards with num above 1, e.g.
                    // num 3 shows x3 while num 1 stays hidden.
                    helper.setVisible(R.id.ab1, item.type != "coin" && item.num > 1)
                    helper.setText(R.id.ab1, "x${item.num}")

                    // Stays empty for express and unknown types, which hides the count view below.
                    var count = ""
                    // Maps the award type to a unit label; e.g. type vip with awardNum 7 gives
                    // count 7 and the days-of-membership unit.
                    var unit = when (item.type) {
                        "charge", "coin", "gold" -> {
                            count = item.awardNum.toString()
                            "金币"
                        }
                        "vip" -> {
                            count = item.awardNum.toString()
                            "天会员"
                        }
                        "express" -> {
                            "包邮\n一次"
                        }
                        "revive" -> {
                            count = item.awardNum.toString()
                            "次畅玩"
                        }
                        else -> ""
                    }
                    helper.setText(R.id.ags, item.awardTitle)
                    helper.setText(R.id.abg, item.awardDesc)
                    helper.setVisible(R.id.abg, item.awardDesc.isNotEmpty())
                    helper.setVisible(R.id.aar, count.isNotEmpty())
                    helper.setText(R.id.aar, count)
                    helper.setText(R.id.aa4, unit)
                }
            }

            val startDecoration = requireContext().resources.getDimensionPixelSize(R.dimen.y5)
            val centerDecoration = requireContext().resources.getDimensionPixelSize(R.dimen.yz)
            val endDecoration = requireContext().resources.getDimensionPixelSize(R.dimen.zn)

            // 按奖励数量调整间距
            val divider = when (freeAwards!!.size) {
                // A single award gets endDecoration as the first and third argument with 0 in the
                // middle.
                1 -> LinearDivider(endDecoration, 0, endDecoration)
                // Two awards get startDecoration outside and centerDecoration in the middle; zero
                // or three or more awards fall to the else branch with only centerDecoration.
                2 -> LinearDivider(startDecoration, centerDecoration, startDecoration)
                else -> LinearDivider(0, centerDecoration, 0)
            }
            rvList.addItemDecoration(divider)

            negative.setOnClickListener { view -> onNegativeClicked(view) }
            positive.setOnClickListener { view -> onPositiveClicked(view) }
            // Posted each time the view is created, before the title is set.
            EventBus.getDefault().post(MsgEvent.obtain(2049))
            // onDismissed prefixes its log line with this title, which is assigned only here.
            title = "体验机（含奖励）"
            LogUtil.dx("弹出：$title")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(freeAwards: List<Award>): FreeSuccessDialog {
            val args = Bundle()
            val fragment = FreeSuccessDialog()
            fragment.arguments = args
            fragment.freeAwards = freeAwards
            return fragment
        }
    }
}
