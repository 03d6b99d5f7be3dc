/*
 * Binds each avatar URL string into a list item's ImageView and pulls every item after the first
 * 4dp to the left, so the row of avatars overlaps.
 */
package com.talrera.module.common

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jialeduo.rfkj.R
import com.talrera.module.app.App
import com.talrera.util.image.ImageUtil

/**
 * 房间围观用户头像适配器
 */
class RoomAvatarAdapter(list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.gn, list) {
    override fun convert(holder: BaseViewHolder?, s: String?) {
        holder ?: return
        val img = holder.getView<ImageView>(R.id.iw)
        ImageUtil.loadInto(mContext, s, img)

        // 头像之间重叠显示
        val lp = img.layoutParams
        if (lp is ConstraintLayout.LayoutParams) {
            // Position 0 keeps a zero margin, so the first avatar stays flush. The shift only
            // applies when the image's layout params are ConstraintLayout params.
            lp.leftMargin = if (holder.adapterPosition != 0) -App.dip2px(4f) else 0
            // The changed params are assigned back to the view so the new margin takes effect.
            img.layoutParams = lp
        }

    }
}
