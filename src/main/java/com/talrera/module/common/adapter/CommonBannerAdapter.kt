/*
 * Binds each banner page. Entries whose ad field is "default" or "default-shop" show a built-in
 * drawable picked by the app's name and get no click action. Any other entry loads its ad as an
 * image URL and opens its link on tap, unless the guest check intercepts the click.
 */
package com.talrera.module.common.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.jialeduo.rfkj.R
import com.talrera.bean.BannerListEntity
import com.talrera.guest.GuestHelper
import com.talrera.module.app.App
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CommonBannerAdapter(val context: Context, val layout: Int) : BaseBannerAdapter<BannerListEntity.ListBean>() {

    override fun bindData(holder: BaseViewHolder<BannerListEntity.ListBean>?, bean: BannerListEntity.ListBean?, position: Int, pageSize: Int) {
        if (holder == null) return
        val imageView = holder.findViewById<ImageView>(R.id.r5)
        if (bean == null) return
        // Fallback drawable, replaced when the app_name string equals one of the two names checked
        // below; if neither matches, this one is used.
        var resId = R.drawable.v9

        if (TextUtils.equals(App.mContext.getString(R.string.app_name), "好玩部落")) {
            resId = R.drawable.rw
        }

        if (TextUtils.equals(App.mContext.getString(R.string.app_name), "萌趣联盟")) {
            resId = R.drawable.rx
        }

        // Cleared first because banner pages are recycled; otherwise a placeholder page could keep
        // the link listener of an ad bound there earlier.
        imageView.setOnClickListener(null)
        if (TextUtils.equals(bean.ad, "default")) {
            ImageUtil.loadImg(context, imageView, resId)
        } else if (TextUtils.equals(bean.ad, "default-shop")) {
            ImageUtil.loadImg(context, imageView, resId)
        } else {
            ImageUtil.loadImg(imageView, bean.ad)
            imageView.setOnClickListener {
                // When the guest check returns true the click stops here and the link is not
                // opened.
                if (GuestHelper.interceptClick(context)) return@setOnClickListener
                APPUtils.dealUrl(context, bean.link)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return layout
    }
}
