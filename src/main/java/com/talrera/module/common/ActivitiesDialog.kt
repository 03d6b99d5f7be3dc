/*
 * Shows a dialog that pages through a list of ActInfo entries as images in a LoopViewPager, with
 * an indicator underneath. newInstance stores the list on the instance, and onViewCreated builds
 * MyAdapter from it and wires a CRNavigator to the indicator. The pager is stopped in onPause and
 * played again in onResume. Tapping a page hands its url to APPUtils.dealUrl, or closes the dialog
 * when the url is empty.
 */
package com.talrera.module.common

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.jialeduo.rfkj.R
import com.talrera.bean.ActInfo
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.CRNavigator
import com.talrera.view.LoopViewPager
import com.talrera.voicebroadcast.databinding.DialogActivitiesBinding

class ActivitiesDialog : CompatDialogK<DialogActivitiesBinding>() {

    /**
     * Set only by newInstance and not carried in the arguments bundle; onViewCreated reads it, so
     * the dialog has to be created through newInstance.
     */
    private lateinit var list: List<ActInfo>


    override fun onPause() {
        super.onPause()
        viewBinding.vp?.stop()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.vp?.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is skipped entirely when no binding is available.
        val binding = viewBinding ?: return

        binding.vp.setAdapter(MyAdapter(list))
        val navigator = CRNavigator(context)
        // Both colors are read through App.mContext rather than the dialog's context, and the
        // double-bang makes a null App.mContext throw here.
        navigator.setColor(App.mContext!!.resources.getColor(R.color.i9), App.mContext!!.resources.getColor(R.color.cp))
        navigator.adapter = ActivitiesIndicatorAdapter(binding)
        binding.indy.navigator = navigator

        // The indicator is bound and notified only after the adapter and navigator are in place.
        binding.vp.bindIndicator(binding.indy)
        binding.vp.notifyIndicator()

    }

    inner class MyAdapter(data: List<ActInfo>) : PagerAdapter(), LoopViewPager.LoopAdapter<ActInfo> {

        /**
         * Holds one ImageView per page position, so a position that is instantiated again reuses
         * its view instead of building a new one.
         */
        private val imageViews = SparseArray<ImageView>()

        /**
         * Backs getCount and instantiateItem; it is filled once, in init, from the constructor
         * data through fillData.
         */
        private val items = mutableListOf<ActInfo>()

        private fun onItemClick(info: ActInfo, activityFragment: ActivitiesDialog, context: Context, view: View) {
            // An entry with a null or empty url acts as a close button: the dialog is dismissed,
            // allowing state loss, instead of a link being handled.
            if (TextUtils.isEmpty(info.url)) {
                activityFragment.dismissAllowingStateLoss()
            } else {
                APPUtils.dealUrl(context, info.url)
            }
        }

        init {
            fillData(items, data)
        }

        override fun instantiateItem(container: ViewGroup, i: Int): Any {

            var iv = imageViews.get(i)
            val context = container.context

            if (iv == null) {
                iv = ImageView(context)
                iv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                iv.scaleType = ImageView.ScaleType.FIT_CENTER
                imageViews.put(i, iv)
            }


            val info = items[i]

            // The listener is set again on every instantiation, so a reused view always acts on
            // the entry currently at position i.
            iv.setOnClickListener { onItemClick(info, this@ActivitiesDialog, context, it) }

            ImageUtil.loadInto(context, info.image, iv)

            container.addView(iv)
            return iv
        }

        override fun destroyItem(container: ViewGroup, i: Int, o: Any) {
            container.removeView(o as View)
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            // Each page key is the ImageView that instantiateItem returned, so a view matches only
            // its own key.
            return view == o
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(list: List<ActInfo>): ActivitiesDialog {
            val bundle = Bundle()
            val fragment = ActivitiesDialog()
            fragment.arguments = bundle
            fragment.list = list
            return fragment
        }
    }
}
