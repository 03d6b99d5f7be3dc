/*
 * Binds shop rows for a single-layout list whose layout id is passed in. Placeholder entries with
 * shopId -1 are collapsed. Real shops get collect state, rating, name, popularity, a hyphen-joined
 * address, the cover image and a rank badge from the adapter position. Each row also gets a
 * horizontal tag list, and the shared item decoration is applied to it once per bind.
 */
package com.talrera.module.common.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jialeduo.rfkj.R
import com.talrera.bean.ShopListEntity
import com.talrera.module.app.App
import com.talrera.module.common.CommonItemDecoration
import com.talrera.util.NiceRatingBar
import com.talrera.util.image.ImageUtil

/**
 * description: 娃店列表数据.
 */
class ShopAdapter(val from: Int, layoutId: Int, list: List<ShopListEntity.ListBean>) : BaseQuickAdapter<ShopListEntity.ListBean, BaseViewHolder>(layoutId, list) {

    /**
     * Shared across all rows so the remove-then-add in convert finds and replaces the same
     * instance.
     */
    val commonItemDecoration = CommonItemDecoration(App.dip2pxDimen(R.dimen.yz), 0)

    override fun convert(helper: BaseViewHolder?, item: ShopListEntity.ListBean?) {
        if (helper == null) return
        if (item == null) return

        // 如果是占位的
        if (item.shopId == -1) {
            helper.itemView.visibility = View.GONE
            return
        }

        // Reset because a recycled holder may still be GONE from a placeholder.
        helper.itemView.visibility = View.VISIBLE
        val ratingBar = helper.getView<NiceRatingBar>(R.id.a0s)
        val tagRecyclerView = helper.getView<RecyclerView>(R.id.a2p)
        val imageView = helper.getView<ImageView>(R.id.t0)
        val ivCollect = helper.getView<ImageView>(R.id.qg)
        // The collect icon shows as selected only when collect is exactly 1.
        ivCollect.isSelected = (item.collect == 1)
        ratingBar.rating = item.shopScore.toFloat()
        helper.setText(R.id.afx, item.shopName)
        helper.setText(R.id.af6, item.popularity.toString() + "人")

        val addressStr = String.format("%s-%s-%s", item.address.city, item.address.area, item.address.address)

        helper.setText(R.id.a_s, addressStr)
        ImageUtil.loadImg(imageView, item.coverPic)

        // Position 0 gives rank 1, shown as "01" with the first badge; position 9 gives rank 10,
        // shown as "10" with the shared badge.
        val rank = helper.adapterPosition + 1
        //设置排名标志
        if (rank < 10) {
            helper.setText(R.id.acn, "0$rank")
        } else {
            helper.setText(R.id.acn, "" + rank)
        }
        when (rank) {
            1 -> {
                helper.setBackgroundRes(R.id.acn, R.drawable.a4a)
            }

            2 -> {
                helper.setBackgroundRes(R.id.acn, R.drawable.a4b)
            }

            3 -> {
                helper.setBackgroundRes(R.id.acn, R.drawable.a4c)
            }

            else -> {
                helper.setBackgroundRes(R.id.acn, R.drawable.a4d)
            }
        }

        //设置标签
        tagRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // Each bind replaces the tag adapter, so the tags always match the current item's
        // labelList.
        tagRecyclerView.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.iv, item.labelList) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setText(R.id.acr, item)
            }
        }

        // Removing first keeps a recycled tag list from collecting duplicate copies of the
        // decoration.
        tagRecyclerView.removeItemDecoration(commonItemDecoration)
        tagRecyclerView.addItemDecoration(commonItemDecoration)
    }

    companion object {
        val HOME = 0
        val SEARCH = 1
        val COLLECTION = 2
    }

}
