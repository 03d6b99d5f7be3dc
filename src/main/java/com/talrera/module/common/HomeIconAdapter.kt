/*
 * Binds icon entries into RecyclerView rows, each showing an image, a description and a count
 * badge, with a tap handing the entry's link to APPUtils.dealUrl. The image's left margin depends
 * on the layout manager of the attached RecyclerView.
 */
package com.talrera.module.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jialeduo.rfkj.R
import com.talrera.bean.IconEntity
import com.talrera.module.app.App
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil

class HomeIconAdapter(val layout: Int, private val dataList: List<IconEntity.DataBean>) : BaseQuickAdapter<IconEntity.DataBean, BaseViewHolder>(layout, dataList) {

    /**
     * Read-only access to the same list given to the constructor.
     */
    val list: List<IconEntity.DataBean>
        get() = dataList

    override fun convert(holder: BaseViewHolder?, bean: IconEntity.DataBean?) {
        if (holder == null || bean == null) return
        val iv = holder.getView<ImageView>(R.id.r2)
        val recyclerView= recyclerView
        // The margin is only changed while the adapter is attached and the image sits in a
        // ConstraintLayout.
        if (recyclerView!=null&& iv.layoutParams is ConstraintLayout.LayoutParams){
            val layoutManager=recyclerView.layoutManager
            // Grid cells get no left margin. Any other layout manager gets the w5 dimension,
            // truncated to whole pixels.
            if (layoutManager is GridLayoutManager) {
                (iv.layoutParams as ConstraintLayout.LayoutParams).leftMargin = 0
            } else {
                (iv.layoutParams as ConstraintLayout.LayoutParams).leftMargin = App.mContext.resources.getDimension(R.dimen.w5).toInt()
            }
        }

        ImageUtil.loadImg(iv, bean.icon)
        holder.setText(R.id.agf, bean.desc)
        holder.itemView.setOnClickListener { v -> openLink(bean, v) }
        val numTv = holder.getView<TextView>(R.id.ab1)
        if (numTv != null) {
            // A count of 0 or less hides the badge, but its text is still set, so count 0 gives a
            // hidden "0".
            numTv.visibility = if (bean.count > 0) View.VISIBLE else View.GONE
            numTv.text = bean.count.toString()
        }
    }

    private fun openLink(bean: IconEntity.DataBean, v: View) {
        APPUtils.dealUrl(mContext, bean.link)
    }

}
