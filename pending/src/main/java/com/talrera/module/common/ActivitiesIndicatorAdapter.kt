package com.talrera.module.common

import android.content.Context
import com.talrera.view.LoopViewPager
import com.talrera.voicebroadcast.databinding.DialogActivitiesBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Gives the activities dialog's dot navigator (CRNavigator, which draws the dots) one dot per real
 * page of the looping pager, without the two padding pages.
 */
class ActivitiesIndicatorAdapter(private val binding: DialogActivitiesBinding) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        val adapter = binding.vp.adapter ?: return 0
        return if (adapter is LoopViewPager.LoopAdapter<*> && adapter.count > 1) adapter.count - 2 else adapter.count
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView? = null

    override fun getIndicator(context: Context): IPagerIndicator? = null
}
