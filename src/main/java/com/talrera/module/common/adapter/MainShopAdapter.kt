/*
 * Adapts shop list entries for the home page with several view types: convert sends type 0 rows to
 * normal and type -1 rows to header. normal collapses placeholder entries, then fills collect
 * state, rating, name, popularity, a hyphen-joined address and the cover image. It also sets a
 * two-digit rank badge taken from the holder's position and a horizontal tag list.
 */
package com.talrera.module.common.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jialeduo.rfkj.R
import com.talrera.bean.ShopListEntity
import com.talrera.module.app.App
import com.talrera.module.common.CommonItemDecoration
import com.talrera.util.NiceRatingBar
import com.talrera.util.image.ImageUtil

/**
 *  description : 主页的门店显示
 */
class MainShopAdapter(list: List<ShopListEntity.ListBean>) : BaseMultiItemQuickAdapter<ShopListEntity.ListBean, BaseViewHolder>(list) {

    /**
     * One decoration instance shared by every tag list, which lets normal remove and re-add it
     * without stacking extra spacing.
     */
    val commonItemDecoration = CommonItemDecoration(App.dip2pxDimen(R.dimen.yz), 0)

    /**
     * Maps each view type number to its layout; convert dispatches on the same numbers.
     */
    init {
        addItemType(0, R.layout.iu)
        addItemType(-1, R.layout.i8)
        addItemType(-2, R.layout.i7)
    }


    override fun convert(helper: BaseViewHolder?, item: ShopListEntity.ListBean?) {
        helper?.let {
            when (it.itemViewType) {
                0 -> normal(helper, item)
                -1 -> header(helper, item)
            }
        }
    }


    /**
     * 常规条目布局
     */
    fun normal(helper: BaseViewHolder, item: ShopListEntity.ListBean?) {
        item?.run {

            // 如果是占位的
            if (shopId == -1) {
                // Placeholder rows with shopId -1 are collapsed. The VISIBLE reset below is needed
                // because a recycled holder may have been hidden by an earlier placeholder.
                helper.itemView.visibility = View.GONE
                return
            }
            helper.itemView.visibility = View.VISIBLE

            val ratingBar = helper.getView<NiceRatingBar>(R.id.a0s)
            val tagRecyclerView = helper.getView<RecyclerView>(R.id.a2p)
            val imageView = helper.getView<ImageView>(R.id.t0)
            val ivCollect = helper.getView<ImageView>(R.id.qg)
            ivCollect.isSelected = (collect == 1)
            ratingBar.rating = shopScore.toFloat()
            helper.setText(R.id.afx, shopName)
            helper.setText(R.id.af6, popularity.toString() + "人")

            // Joins city, area and street with hyphens, e.g. city "A", area "B", address "C"
            // becomes "A-B-C".
            val addressStr = String.format("%s-%s-%s", address.city, address.area, address.address)

            helper.setText(R.id.a_s, addressStr)
            ImageUtil.loadImg(imageView, coverPic)

            // Rank follows the holder's adapter position, so every row before a shop, including
            // header rows, counts toward it. Position 0 gives rank 1 and text "01"; position 11
            // gives "12".
            val rank = helper.adapterPosition + 1
            //设置排名标志
            if (rank < 10) {
                helper.setText(R.id.acn, "0$rank")
            } else {
                helper.setText(R.id.acn, "" + rank)
            }
            // Ranks 1 to 3 get their own badge backgrounds; every other rank shares one.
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
            // A new tag adapter is built on every bind, fed by the item's labelList, so the tags
            // always match the current shop.
            tagRecyclerView.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.iv, labelList) {
                override fun convert(helper: BaseViewHolder?, item: String?) {
                    helper?.setText(R.id.acr, item)
                }
            }

            // Removing before adding keeps exactly one copy of the decoration on a recycled tag
            // list.
            tagRecyclerView.removeItemDecoration(commonItemDecoration)
            tagRecyclerView.addItemDecoration(commonItemDecoration)

        }
    }


    /**
     * 标题布局
     */
    fun header(helper: BaseViewHolder, item: ShopListEntity.ListBean?) {

    }

    companion object {
        val HOME = 0
        val SEARCH = 1
        val COLLECTION = 2
    }
}
