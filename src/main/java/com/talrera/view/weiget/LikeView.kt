/*
 * Floats randomly chosen like icons up from the bottom centre of a RelativeLayout. addLikeView
 * adds an ImageView, builds its animation with createLikeAnimator, and removes the view when that
 * animation ends. The animation first scales and fades the icon in, then createPathAnimator moves
 * it along a random cubic Bezier curve computed by LikeTypeEvaluator. Positions use the intrinsic
 * size of a0l for every icon and depend on the layout's width and height, so icons should be added
 * only after layout.
 */
package com.talrera.view.weiget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.jialeduo.rfkj.R
import java.util.Random

class LikeView : RelativeLayout {

    /**
     * Measured once from a0l in each constructor; d!! assumes that drawable resolves.
     */
    private var imageWidth = 0
    private var imageHeight = 0
    /**
     * Holds only the most recently started set, so onDetachedFromWindow can end just that one.
     */
    private var animation: AnimatorSet? = null
    private val duration = 150L
    private val interpolators: Array<out Interpolator> by lazy {
        arrayOf(
            LinearInterpolator(),
            AccelerateDecelerateInterpolator(),
            AccelerateInterpolator(),
            DecelerateInterpolator()
        )
    }
    private val images: IntArray by lazy {
        intArrayOf(
            R.drawable.a0l, R.drawable.a0n, R.drawable.a0p, R.drawable.a0r
        )
    }
    private val random: Random by lazy { Random() }

    constructor(context: Context?) : super(context) {
        val d = ContextCompat.getDrawable(this.context, R.drawable.a0l)
        imageWidth = d!!.intrinsicWidth
        imageHeight = d.intrinsicHeight
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val d = ContextCompat.getDrawable(this.context, R.drawable.a0l)
        imageWidth = d!!.intrinsicWidth
        imageHeight = d.intrinsicHeight
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val d = ContextCompat.getDrawable(this.context, R.drawable.a0l)
        imageWidth = d!!.intrinsicWidth
        imageHeight = d.intrinsicHeight
    }

    /**
     * Plays the 150 ms pop-in, with alpha and scale going from 0.3 to 1 together, and then the
     * 2000 ms path, so each icon runs for about 2150 ms.
     */
    private fun createLikeAnimator(target: View): AnimatorSet {
        val set = AnimatorSet()
        val alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", 0.3f, 1f)
        val scaleXAnimator = ObjectAnimator.ofFloat(target, "scaleX", 0.3f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(target, "scaleY", 0.3f, 1f)
        val set2 = AnimatorSet()
        set2.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator)
        set2.duration = duration
        val pathAnimator = createPathAnimator(target)
        set.playSequentially(set2, pathAnimator)
        return set
    }

    private fun createPathAnimator(target: View): Animator {
        // Starts at the bottom centre; for example, width 300, height 600 and a 60x60 icon give
        // (120, 540). The end x is random in [0, 240) at the top edge, and nextInt needs width to
        // be greater than imageWidth.
        val start = PointF((width - imageWidth) / 2f, (height - imageHeight).toFloat())
        val point1 = randomControlPoint(1)
        val point2 = randomControlPoint(2)
        val end = PointF((random.nextInt(width - imageWidth)).toFloat(), 0f)
        val evaluator = LikeTypeEvaluator(point1, point2)
        val animator = ValueAnimator.ofObject(evaluator, start, end)
        animator.duration = 2000
        animator.addUpdateListener { animation ->
            val point = animation.animatedValue as PointF
            target.x = point.x
            target.y = point.y
            // Alpha falls from 1.2 to 0.2 over the path, replacing the 1 left by the pop-in.
            target.alpha = 1 - animation.animatedFraction + 0.2f
        }
        return animator
    }

    private fun randomControlPoint(level: Int): PointF {
        // x falls in [-imageWidth, width - imageWidth). Level 1 puts y in the top half and level 2
        // in the bottom half; for example, height 600 gives [0, 300) and [300, 600).
        val x = random.nextInt(width).toFloat() - imageWidth
        val y = random.nextInt(height / 2) + (level - 1) * height / 2f
        return PointF(x, y)
    }

    fun addLikeView() {
        val likeImage = ImageView(context)
        likeImage.setImageResource(images[random.nextInt(images.size)])
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // These rules only set the first frame. Once the path starts, the update listener places
        // the view through x and y.
        params.addRule(ALIGN_PARENT_BOTTOM)
        params.addRule(CENTER_HORIZONTAL)
        likeImage.layoutParams = params
        addView(likeImage)
        animation = createLikeAnimator(likeImage)
        // Each listener removes only its own image, so overlapping likes clean up independently.
        animation!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                removeView(likeImage)
            }
        })
        animation!!.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // end() jumps to the final values and fires onAnimationEnd, which removes that image.
        // removeAllViews clears any earlier icons still animating.
        animation?.end()
        removeAllViews()
    }

    /**
     * 根据公式自定义的属性动画渐变器
     */
    private class LikeTypeEvaluator(private var point1: PointF?, private var point2: PointF?) : TypeEvaluator<PointF?> {

        //对应公式B(t) = P0*(1-t)^3 + 3*P1*t*(1-t)^2 + 3*P2*t^2*(1-t) + P3*t^3 ,t ∈ [0,1]
        //P0 开始点，P3 结束点，P1 point1,P2 point2
        override fun evaluate(fraction: Float, startValue: PointF?, endValue: PointF?): PointF {
            // Returns a new PointF on each call. Fraction 0 gives the start and 1 the end; at 0.5
            // the four weights are 0.125, 0.375, 0.375 and 0.125.
            val point = PointF()
            //对应公式的P0
            point.x = startValue!!.x * (1 - fraction) * (1 - fraction) * (1 - fraction) +
                    //对应公式的P1
                    3 * point1!!.x * fraction * (1 - fraction) * (1 - fraction) +
                    //对应公式的P2
                    3 * point2!!.x * fraction * fraction * (1 - fraction) +
                    //对应公式的P3
                    endValue!!.x * fraction * fraction * fraction
            point.y = startValue.y * (1 - fraction) * (1 - fraction) * (1 - fraction) +
                    3 * point1!!.y * fraction * (1 - fraction) * (1 - fraction) +
                    3 * point2!!.y * fraction * fraction * (1 - fraction) +
                    endValue.y * fraction * fraction * fraction

            return point
        }
    }


}
