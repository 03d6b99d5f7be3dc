/*
 * Shows a looping pager of three guide images with a page indicator and a close button on the last
 * image. onViewCreated binds the pager to the fragment lifecycle and links adapter and indicator
 * in both directions. Only after that does it hand the image list to the adapter. MyAdapter binds
 * each page from a drawable id.
 */
package com.talrera.module.wwj

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.jialeduo.rfkj.R
import com.talrera.module.base.CompatDialogK
import com.talrera.view.ShapeText
import com.talrera.view.weiget.LoopAdapter
import com.talrera.voicebroadcast.databinding.DialogGiftGuideBinding

/**
 * 奖励引导
 */
class GiftGuideDialog : CompatDialogK<DialogGiftGuideBinding>() {

    private val images = listOf(
        R.drawable.yt,
        R.drawable.yu,
        R.drawable.yv,
    )

    private val adapter by lazy { MyAdapter(context, R.layout.hr) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            viewpager.bindLifecycleRegistry(lifecycle)
            viewpager.adapter = adapter
            adapter.setViewPager(viewpager)
            indicator.navigator = adapter.indicator
            viewpager.bindIndicator(indicator)
            // Data goes in last, after the pager and indicator are wired to the adapter.
            adapter.setDataAndNotify(images)
        }
    }

    private inner class MyAdapter(context: Context?, layoutRes: Int) : LoopAdapter<Int>(context, layoutRes) {
        override fun bindItem(root: View, position: Int) {
            // Returns without binding when there is no item for the position.
            val item = getItem(position) ?: return
            val img = root.findViewById<ImageView>(R.id.r6)
            val tvClose = root.findViewById<ShapeText>(R.id.a6f)
            img.setImageResource(item)
            // Hidden first so that a page view rebound from the last image to another one does not
            // keep the button.
            tvClose.isVisible = false
            // 最后一页显示关闭按钮
            if (item == R.drawable.yv) {
                tvClose.isVisible = true
                tvClose.setOnClickListener { dismissAllowingStateLoss() }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): GiftGuideDialog {
            val args = Bundle()
            val fragment = GiftGuideDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
