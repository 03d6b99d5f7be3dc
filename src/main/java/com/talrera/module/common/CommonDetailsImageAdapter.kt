/*
 * Binds image URL strings into list rows so that the rows read as one rounded card. Each non-empty
 * URL is loaded into the row's rounded image view. The row at adapter position 1 gets rounded top
 * corners, the row whose position equals the data size gets rounded bottom corners, and every
 * other row stays square. Blank entries clear any pending Glide request, so a recycled view does
 * not keep showing an earlier image.
 */
package com.talrera.module.common

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jialeduo.rfkj.R
import com.talrera.module.app.App
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType

class CommonDetailsImageAdapter(@LayoutRes layoutResId: Int, data: MutableList<String>, context: Context) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    val context: Context = context

    override fun convert(holder: BaseViewHolder, s: String?) {

        // Null or empty URLs skip loading, and the recycled view is cleared to a blank square
        // image.
        if (!TextUtils.isEmpty(s) && s != null) {
            val img = holder.getView<RoundedImageView>(R.id.qp)
            ImageUtil.loadImg(img, s)
            // Position 1 gets an 8dp radius on its two top corners only. For example, with three
            // URLs, positions 1 and 3 are the rounded ends and position 2 stays square.
            if (holder.adapterPosition == 1) {
                img.setCornerRadius(App.dip2px(8f).toFloat(),App.dip2px(8f).toFloat(),0f,0f)
            } else if (holder.adapterPosition == data.size) {
                img.setCornerRadius(0f,0f,App.dip2px(8f).toFloat(),App.dip2px(8f).toFloat())
            } else {
                img.setCornerRadius(0f,0f,0f,0f)
            }



            val options = DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.NONE)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .delayBeforeLoading(0)
                    .resetViewBeforeLoading(false)
                    .build()
            ImageUtil.loadInto(context, APPUtils.getImgUrl(s), img, ImageLoadListener(img))
        } else {
            val img = holder.getView<RoundedImageView>(R.id.qp)
            // Cancelling first stops a pending load from an earlier binding of this recycled view
            // from landing after it is blanked.
            Glide.with(context).clear(img)
            img.setImageDrawable(null)
            img.setCornerRadius(0f,0f,0f,0f)
        }
    }
}
