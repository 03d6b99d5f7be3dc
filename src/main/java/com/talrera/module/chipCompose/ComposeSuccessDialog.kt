/*
 * Shows the doll's name and image after a successful merge, revealed through a chained animation.
 * lottieView plays first. When it ends, the image fades in, and partway through that fade the
 * background, button, name and title fade in together over 320 ms. When that group ends, two more
 * Lottie animations play and the confirm button becomes usable. Tapping the button calls the
 * host's handleComposeSuccess while MiniManager reports running, then dismisses.
 */
package com.talrera.module.chipCompose

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.util.LogUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogComposeSuccessBinding
import com.shenzhen.minisdk.MiniManager

/**
 * 合成成功弹窗
 */
class ComposeSuccessDialog : CompatDialogK<DialogComposeSuccessBinding>() {

    /**
     * Set only through newInstance; the arguments Bundle carries neither value.
     */
    private lateinit var dollName:String
    private lateinit var dollImg:String

    companion object{
        @JvmStatic
        fun newInstance(dollName:String,dollImg:String) : ComposeSuccessDialog{
            val args = Bundle()
            val fragment = ComposeSuccessDialog()
            fragment.arguments = args
            fragment.dollName = dollName
            fragment.dollImg = dollImg
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays disabled until the whole reveal chain has finished, so the dialog cannot be closed
        // mid-animation through this button.
        viewBinding.tvSure.isEnabled = false
        viewBinding.tvDollName.text = dollName
        ImageUtil.loadInto(requireContext(),dollImg,viewBinding.civImg)
        viewBinding.lottieView.addAnimatorListener(object: AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The listener removes itself, so the chain below starts at most once even if
                // lottieView plays again.
                viewBinding.lottieView.removeAnimatorListener(this)
                var isAnimator = false
                // The second alpha call replaces the first target, so the image goes from its
                // current alpha to 1 over 360 ms; animatedValue in the update listener is the
                // animation's fraction, not the view's alpha.
                viewBinding.civImg.animate().alpha(0F).alpha(1F)
                    .setUpdateListener {
                        val alpha = it.animatedValue as Float
                        LogUtil.d("透明度展示:$alpha")
                        // The progress threshold plus the flag start the second fade exactly once,
                        // partway through the image fade.
                        if (alpha > 0.2F && !isAnimator) {
                            isAnimator = true
                            val animatorSet = AnimatorSet()
                            animatorSet.playTogether(
                                ObjectAnimator.ofFloat(viewBinding.base,View.ALPHA,0F, 1F),
                                ObjectAnimator.ofFloat(viewBinding.tvSure,View.ALPHA,0F, 1F),
                                ObjectAnimator.ofFloat(viewBinding.tvDollName,View.ALPHA,0F, 1F),
                                ObjectAnimator.ofFloat(viewBinding.ivTitle,View.ALPHA,0F, 1F),
                            )
                            animatorSet.duration = 320
                            animatorSet.addListener(object : AnimatorListenerAdapter(){
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    // Runs only after all four fades complete; it is the last
                                    // stage and the only place the confirm button is enabled.
                                    viewBinding.aeDx.playAnimation()
                                    viewBinding.aeLight.playAnimation()
                                    viewBinding.tvSure.isEnabled = true
                                }
                            })
                            animatorSet.start()
                        }
                    }
                    .setDuration(360).start()
            }
        })
        viewBinding.lottieView.playAnimation()
        viewBinding.tvSure.setOnClickListener {
            // The plain cast requires the host to be a BaseActivity and throws otherwise, unlike
            // the safe cast used when this dialog is shown.
            if(MiniManager.getInstance().isRunning){
                (activity as BaseActivity<*, *>).handleComposeSuccess()
            }
            dismissAllowingStateLoss()
        }
    }


}
