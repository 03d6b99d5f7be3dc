/*
 * Shows a full-screen, swipeable pager of reward images for a list of ShangChiBean.LotteryVos,
 * opened through start at a chosen index. initData reads the index and list back from the Intent,
 * builds the pager adapter, jumps to the index and fills the header once. After that, a
 * page-change listener keeps the position field, name, counter and reward details in step with the
 * visible page. Tapping the image, view1 or view2 closes the screen.
 */
package com.talrera.module.fanshang

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jialeduo.rfkj.R
import com.talrera.bean.other.ShangChiBean
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.AcLargePicBinding
import java.io.Serializable

class LargePicActivity : BaseKotlinActivity<AcLargePicBinding>() {

    var position = 0

    lateinit var lotteryPoolVos: List<ShangChiBean.LotteryVos>

    companion object {
        @JvmStatic
        fun start(context: Context, position: Int, lotteryPoolVos: List<ShangChiBean.LotteryVos>) {
            context.startActivity(Intent(context, LargePicActivity::class.java).apply {
                putExtra("position", position)
                putExtra("lotteryPoolVos", lotteryPoolVos as Serializable)
            })
        }
    }

    override fun initData() {
        super.initData()
        val b = viewBinding ?: return
        position = intent.getIntExtra("position", 0)
        lotteryPoolVos = intent.getSerializableExtra("lotteryPoolVos") as ArrayList<ShangChiBean.LotteryVos>
        b.viewpager.adapter = MyImageAdapter(lotteryPoolVos)
        // The listener is only added below, so this jump fires no page-change callback.
        b.viewpager.currentItem = position
        // The header is therefore filled here by hand for the starting page.
        b.tvName.text = lotteryPoolVos[position].dollName
        // The counter is one-based: position 2 in a list of 5 shows "3/5".
        b.tvCount.text = "${position + 1}/${lotteryPoolVos.size}"
        showRewardInfo(lotteryPoolVos[position])

        b.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(pos: Int) {
                super.onPageSelected(pos)

                // Keeps the position field matching the page the user swiped to.
                position = pos

                b.tvName.text = lotteryPoolVos[pos].dollName
                b.tvCount.text = "${pos + 1}/${lotteryPoolVos.size}"
                showRewardInfo(lotteryPoolVos[pos])
            }
        })
        b.view1.setOnClickListener {
            finish()
        }
        b.view2.setOnClickListener {
            finish()
        }
    }

    private fun showRewardInfo(vos: ShangChiBean.LotteryVos) {
        val b = viewBinding ?: return
        // The left text comes from the reward type, and the right text is a fixed label.
        b.tvDesc.setLeftText(ShangChiBean.getTypeString(vos.rewardType))
        b.tvDesc.setRightText("赏")

        b.tvNum.text = "${vos.stock}/${vos.totalStock}"
        b.ivSBg.setImageResource(ShangChiBean.getTypeIconBig(vos.rewardType!!))
    }

    /**
     * Each page is a freshly inflated view, and that view also serves as the page key.
     */
    inner class MyImageAdapter(private val lotteryPoolVos: List<ShangChiBean.LotteryVos>?) : PagerAdapter() {
        override fun getCount(): Int {
            return lotteryPoolVos?.size ?: 0
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // A page matches its key only by identity, since instantiateItem returns the view
            // itself.
            return view === `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = View.inflate(this@LargePicActivity, R.layout.li, null)
            val iv = view.findViewById<ImageView>(R.id.r6)
            val item: ShangChiBean.LotteryVos? = lotteryPoolVos?.get(position)

            ImageUtil.loadInto(this@LargePicActivity, item?.dollImg, iv)
            container.addView(view)
            iv.setOnClickListener {
                finish()
            }
            return view
        }

        override fun getItemPosition(`object`: Any): Int {
            // Tells the pager that no existing page keeps its place, so every page is rebuilt
            // whenever the data set changes.
            return POSITION_NONE
        }
    }
}
