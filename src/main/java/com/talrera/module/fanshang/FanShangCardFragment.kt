/*
 * Shows a scratch-card reveal dialog for one lottery result and offers a share action once the
 * prize is revealed. The result is handed in through newInstance before the view exists, and
 * onViewCreated starts a ten-second countdown and wires the touch and button triggers. A touch on
 * the cover, a tap on the button while it shows the countdown label, or the countdown running out
 * all lead to playRevealAnimation. When that animation ends, the prize is shown, the close button
 * is enabled, and the button switches to a keep or share action. The countdown timer is shared
 * state, cancelled when the animation starts and when the view is destroyed.
 */
package com.talrera.module.fanshang

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator

import com.jialeduo.rfkj.R
import com.talrera.bean.other.LotteryResultInfo
import com.talrera.compose.bean.MsgEvent
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.ShareDialog
import com.talrera.util.APPUtils
import com.talrera.util.WebShareParam
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.FrFanshangAnimationBinding
import com.shenzhen.minisdk.MiniManager

import de.greenrobot.event.EventBus

class FanShangCardFragment : CompatDialogK<FrFanshangAnimationBinding>() {

    /**
     * Assigned only by newInstance and never read from arguments, so the dialog must be built
     * through newInstance before its view is created.
     */
    private lateinit var lotteryResultInfo: LotteryResultInfo
    /**
     * Held so the countdown can be cancelled both when the reveal starts and when the view is torn
     * down.
     */
    private var timeCount: TimeCount? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = this.viewBinding
        if (lotteryResultInfo.bgImg.isNullOrEmpty().not()) {
            ImageUtil.loadInto(this, lotteryResultInfo.bgImg, viewBinding.ivShang)
        }
        if (lotteryResultInfo.fontColor.isNullOrEmpty().not()) {
            viewBinding.ctvShang.setTextColor(Color.parseColor(lotteryResultInfo.fontColor))
        }

        // Close stays disabled until the reveal animation ends, which makes the user see the prize
        // first.
        viewBinding.close.isEnabled = false
        // Start counting
        timeCount = TimeCount(10_000, 1000).apply {
            start()
        }

        ImageUtil.loadOnly(this, lotteryResultInfo.dollImg, DollImageCallback(viewBinding))

        // Returning false leaves the touch unconsumed. Disabling the view stops later touches from
        // calling the listener and starting the animation again.
        viewBinding.ivDecoration.setOnTouchListener { _, _ ->
            playRevealAnimation()
            viewBinding.ivDecoration.isEnabled = false
            false
        }

        //点击ok按钮
        viewBinding.tvOk.setOnClickListener {
            // This label only appears while the countdown runs, so it tells a reveal tap apart
            // from the later keep or share tap.
            if (viewBinding.tvOk.text.contains("全部刮开")) {
                viewBinding.tvOk.isEnabled = false
                playRevealAnimation()
            } else {
                // Without a game record there is nothing to share, so the tap just closes the
                // dialog.
                if (TextUtils.isEmpty(lotteryResultInfo.gameRecordId)) {
                    dismissAllowingStateLoss()
                } else {
                    APPUtils.shareSuccess(lotteryResultInfo.gameRecordId)

                    val param = WebShareParam()
                    param.title = "抓娃娃一番赏"
                    param.content = "抓中娃娃即可开一番赏奖品，还有机会获得幸运大奖哦！"
                    // The arguments fill the template's placeholders in order: user id, doll id,
                    // record id, current epoch seconds and platform.
                    param.linkurl = String.format(AppConfig.H5_SHARE_FANSHANG, Account.curUid(), lotteryResultInfo.dollId, lotteryResultInfo.gameRecordId, System.currentTimeMillis() / 1000, App.platForm)
                    val shareDialog = ShareDialog.newInstance(context, param)
                    // The share icon reuses whatever image ivImg currently shows, and is skipped
                    // when it has none.
                    val drawable = viewBinding.ivImg.drawable
                    drawable?.let {
                        shareDialog.setCustomIcon((it as BitmapDrawable).bitmap)
                    }
                    shareDialog.showAllowingLoss(childFragmentManager, null)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops onTick from writing to a binding whose view is gone.
        timeCount?.cancel()
        super.onDestroyView()
    }

    /**
     * 播放动画
     */
    private fun playRevealAnimation() {
        // Can be reached from the touch listener, the button or the timer, so both triggers are
        // disabled first to block a second run.
        viewBinding?.let { vb ->
            vb.ivDecoration.isEnabled = false
            vb.tvOk.isEnabled = false
            val scratchIn = ObjectAnimator.ofFloat(vb.ivShang, "alpha", 0f, 1f);
            val scratchTitleIn = ObjectAnimator.ofFloat(vb.ctvShang, "alpha", 0f, 1f);

            // 同时擦除一番赏的图片
            val scratchOut = ObjectAnimator.ofFloat(vb.ivDecoration, "alpha", 1f, 0f);
            val btnOut = ObjectAnimator.ofFloat(vb.close, "alpha", 0f, 1f);
            val animatorSet = AnimatorSet().apply {
                duration = 1000
                interpolator = LinearInterpolator()
                // All four fades run together over one linear second: the prize image and its
                // label fade in, the cover fades out and the close button fades in.
                playTogether(scratchIn, scratchTitleIn, scratchOut, btnOut)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // Cancelling the countdown keeps onFinish from starting the animation a
                        // second time.
                        timeCount?.cancel()
                        vb.title.text = "正在刮奖中\n请稍后..."
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        vb.ivTitle.setImageResource(R.drawable.a04)
                        vb.ctvShang.setLeftText(lotteryResultInfo.loRewName)
                        // "First" and "Last" use one dimension for the left text size, and any
                        // other reward name uses another.
                        when (lotteryResultInfo.loRewName) {
                            "First" -> {
                                vb.ctvShang.setLeftTextSize(App.mContext.resources.getDimension(R.dimen.sc))
                            }
                            "Last" -> {
                                vb.ctvShang.setLeftTextSize(App.mContext.resources.getDimension(R.dimen.sc))
                            }
                            else -> {
                                vb.ctvShang.setLeftTextSize(App.mContext.resources.getDimension(R.dimen.u_))
                            }
                        }
                        vb.title.text = "${lotteryResultInfo.loRewName}赏：${lotteryResultInfo.dollName}"
                        // The button text here is what the click handler later reads: with no game
                        // record the next tap dismisses, and otherwise it opens the share dialog.
                        if (TextUtils.isEmpty(lotteryResultInfo.gameRecordId)) {
                            vb.tvOk.text = "开心收下"
                        } else {
                            vb.tvOk.text = "分享炫耀"
                        }

                        vb.ivAnimGuang.startAnimation()
                        vb.close.isEnabled = true

                        EventBus.getDefault().post(MsgEvent.obtain(2047))
                        if (MiniManager.getInstance().isRunning) {
                            (activity as BaseActivity<*, *>?)?.handleOpenLotterySuccess()
                        }
                        // Re-enabled last, after the button text has changed, so the next tap
                        // takes the share or dismiss branch rather than the reveal branch.
                        vb.tvOk.isEnabled = true
                    }
                })
            }
            animatorSet.start();
        }
    }

    /**
     * 对应的倒计时
     */
    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the value, e.g. 9400 ms left gives 9.
            val second = millisUntilFinished / 1000
            viewBinding.title.text = "动动小手在刮奖区域刮出惊喜吧\n${second}s后系统自动刮开"
            viewBinding.tvOk.text = "全部刮开 ${second}s"
        }

        override fun onFinish() {
            // The countdown ran out without a manual reveal, so the card is revealed
            // automatically.
            playRevealAnimation()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(lotteryResultInfo: LotteryResultInfo): FanShangCardFragment {
            val args = Bundle()
            val fragment = FanShangCardFragment()
            fragment.arguments = args
            fragment.lotteryResultInfo = lotteryResultInfo
            return fragment
        }
    }
}
