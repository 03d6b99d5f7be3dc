/*
 * Shows a full-screen dialog with three titled pages about a doll, each backed by a fragment in a
 * ViewPager. The factory stores room, dollId, roomId and position directly on the instance, and
 * the pager adapter later hands dollId, room and position to the first page's fragment. A
 * MagicIndicator CommonNavigator builds the tab titles. Tapping a title moves the pager, and
 * ViewPagerHelper.bind keeps the titles in step when the pager is swiped.
 */
package com.talrera.module.wwj

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jialeduo.rfkj.R
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.view.KindTitleView
import com.talrera.voicebroadcast.databinding.DialogDollsDetailFullBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class DollsDetailDialog : CompatDialogK<DialogDollsDetailFullBinding>() {


    private var position = 0
    /**
     * These are lateinit, so reading room, dollId or roomId before newInstance assigns them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var room: EnterRoomInfo.RoomInfo

    private lateinit var dollId: String
    private lateinit var roomId: String

    companion object {
        @JvmStatic
        fun newInstance(
            room: EnterRoomInfo.RoomInfo, dollId: String, roomId: String, position: Int = 0
        ): DollsDetailDialog {
            val args = Bundle()
            val fragment = DollsDetailDialog()
            // The Bundle stays empty; the values are carried only in the fields set below.
            fragment.arguments = args
            fragment.position = position
            fragment.dollId = dollId
            fragment.roomId = roomId
            fragment.room = room
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog window is created;
        // STYLE_NO_TITLE removes the dialog's title bar.
        setStyle(STYLE_NO_TITLE, R.style.iv)
    }

    //配置底部tab和viewpager
    private val tabTitles = arrayOf("娃娃详情", "抓中记录", "用户须知")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {

            // The navigator and the pager both take their count from tabTitles.size, so adding a
            // title adds a tab and a page together.
            val navigator = CommonNavigator(context)
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val view = KindTitleView(context, R.layout.fq, index)
                    // index runs from 0 to getCount() - 1, so it always falls inside tabTitles.
                    view.textView.text = tabTitles[index]
                    view.setUseImg(true)

                    view.setSelectedSize(context.resources.getDimension(R.dimen.rg))
                    view.setNormalSize(context.resources.getDimension(R.dimen.qt))

                    // These ARGB literals exceed the Int range, so they are Long literals
                    // converted with toInt().
                    view.setSelectedColor(0xff0f0f14.toInt())
                    view.setNormalColor(0xff86868b.toInt())

                    // Tapping a title selects the matching page; swipes on the pager reach the
                    // titles through ViewPagerHelper.bind below.
                    view.setOnClickListener { vpDolls.setCurrentItem(index) }

                    return view
                }

                override fun getCount(): Int {
                    return tabTitles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    // No indicator is drawn, so selection shows only through each title view's
                    // size and colour.
                    return null
                }
            }

            indicatorBottom.setNavigator(navigator)
            // With three pages, a limit of 2 keeps all of them loaded once they are created, so
            // switching tabs does not rebuild them.
            vpDolls.offscreenPageLimit = 2
            vpDolls.adapter = MyDetailPagerAdapter(childFragmentManager)
            ViewPagerHelper.bind(indicatorBottom, vpDolls)

        }
    }

    /**
     * fm!! throws NullPointerException if a null manager is passed.
     */
    private inner class MyDetailPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

        /**
         * Cache of created fragments keyed by page index, so getItem returns the same instance on
         * repeated calls.
         */
        private val fragments = SparseArray<Fragment>()

        override fun getItem(position: Int): Fragment {
            var fragment = fragments[position]
            if (fragment == null) {
                fragment = when (position) {
                    0 -> NewDollsDetailFragment.newInstance(dollId, room, this@DollsDetailDialog.position)

                    1 -> NewDollsCatchFragment.newInstance()

                    else -> UserKnowFragment.newInstance()
                }
                fragments.put(position, fragment)

            }
            return fragment!!
        }

        override fun getCount(): Int {
            return tabTitles.size
        }
    }
}
