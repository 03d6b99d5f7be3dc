/*
 * Shows a no-title dialog with a three-tab pager: a prize-pool page, a draw-record page and an
 * explanation page, chosen through a CommonNavigator title strip. It is built either from a
 * RoomInfo plus a starting tab, or from a dollId alone. In the dollId case, onViewCreated wraps
 * that dollId in a new RoomInfo. Both factories keep their inputs in fields, not in the argument
 * Bundle. The pager adapter reads the shared room field when it creates pages, so room must be
 * non-null before setUpIndicator runs.
 */
package com.talrera.module.fanshang

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jialeduo.rfkj.R
import com.talrera.bean.other.EnterRoomInfo.RoomInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.view.KindTitleView
import com.talrera.voicebroadcast.databinding.DialogFanshangBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class FanShangDialog : CompatDialogK<DialogFanshangBinding>() {

    /**
     * Set by the RoomInfo factory; if still null at onViewCreated it is replaced by a RoomInfo
     * carrying dollId, and every page creation in MyAdapter dereferences it with !!.
     */
    private var room: RoomInfo? = null

    private var dollId: String? = null

    /**
     * Tab selected when the pager is set up; stays 0 when the dollId factory is used.
     */
    private var startIndex = 0

    /**
     * Positions here match the branches in MyAdapter.getItem, and both the title strip and the
     * pager take their count of 3 from this array.
     */
    private val tabTitles = arrayOf("一番赏赏池", "抽赏记录", "抽赏说明")

    companion object {
        @JvmStatic
        fun newInstance(room: RoomInfo, startIndex: Int): FanShangDialog {
            val args = Bundle()
            val fragment = FanShangDialog()
            fragment.arguments = args
            fragment.room = room
            fragment.startIndex = startIndex
            return fragment
        }

        @JvmStatic
        fun newInstance(dollId: String): FanShangDialog {
            val args = Bundle()
            val fragment = FanShangDialog()
            fragment.arguments = args
            fragment.dollId = dollId
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.iv)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers the dollId factory path, so that MyAdapter.getItem can rely on room!! for every
        // page.
        if (room == null) {
            room = RoomInfo()
            room!!.dollId = dollId
        }
        setUpIndicator(viewBinding)
    }


    private fun setUpIndicator(binding: DialogFanshangBinding) {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonTitleView =
                    KindTitleView(activity, R.layout.fq, index)
                commonTitleView.textView.text = tabTitles[index]
                commonTitleView.setUseBold(true)
                commonTitleView.setUseImg(true)
                commonTitleView.setUseGrandient(true)
                commonTitleView.selectedSize = context.resources.getDimension(R.dimen.rg)
                commonTitleView.normalSize = context.resources.getDimension(R.dimen.qt)
                commonTitleView.selectedColor = ContextCompat.getColor(context, R.color.ay)
                commonTitleView.normalColor = ContextCompat.getColor(context, R.color.d8)
                // Tapping a title jumps to that page; ViewPagerHelper.bind below carries the page
                // change back to the indicator.
                commonTitleView.setOnClickListener { binding.viewpager.currentItem = index }
                return commonTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // 不需要滚动指示器
                return null
            }
        }

        // First access builds the lazy adapter on childFragmentManager, so the pages live as child
        // fragments of this dialog.
        binding.viewpager.adapter = adapter
        binding.indicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.indicator, binding.viewpager)
        // With three pages, a limit of 2 keeps every page attached from any position, so switching
        // tabs does not tear down a page's view.
        binding.viewpager.offscreenPageLimit = 2
        // ViewPager clamps an out-of-range index into 0..2.
        binding.viewpager.setCurrentItem(startIndex)
    }

    private val adapter: MyAdapter by lazy {
        MyAdapter(childFragmentManager)
    }

    /**
     * Keeps one fragment per position in a SparseArray, so a position requested again returns the
     * same instance rather than a new one.
     */
    inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val fragments = SparseArray<Fragment>()
        override fun getItem(position: Int): Fragment {
            var f = fragments[position]
            if (f == null) {
                when (position) {
                    // Position 0 gets the whole RoomInfo and position 1 only its dollId; every
                    // other position, such as 2, falls through to the explanation page.
                    0 -> f = ShangChiFragment.newInstance(room!!)
                    1 -> f = ScRecordFragment.newInstance(room!!.dollId)
                    else -> f = FanShangExplain.newInstance(room!!.dollId)
                }
                fragments.put(position, f)
            }
            return f
        }

        override fun getCount(): Int {
            return tabTitles.size
        }
    }

}
