/*
 * Shows purchase-notice rows that pair an avatar with a nickname or a status message, both in a
 * list and as standalone views for flipper-style widgets. As a BaseAdapter it is backed by mData:
 * setData and setDataAll append to it and notify observers, getCount and getItem read from it, and
 * getView binds each row with the nickname cut to its first character. getViews and getViewsDialog
 * do not touch mData; they inflate one new view per input item and return them in input order.
 * clear empties mData and resets posIndex.
 */
package com.talrera.module.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.jialeduo.rfkj.R
import com.talrera.bean.FlipperEntity.FlipperItemEntity
import com.talrera.bean.PayCarouselEntity
import com.talrera.util.image.ImageUtil
import com.talrera.view.CusImageView
import de.hdodenhof.circleimageview.CircleImageView

class FlipperAdapter(val context: Context) : BaseAdapter() {

    private var ctx: Context? = context
    var mData: ArrayList<FlipperItemEntity> = arrayListOf()
    var lif: LayoutInflater = LayoutInflater.from(context)

    var posIndex: Int = 0

    /**
     * Empties mData and resets posIndex without calling notifyDataSetChanged, so an attached list
     * refreshes only at the next setData or setDataAll.
     */
    fun clear() {
        mData.clear()
        posIndex = 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var conView = convertView
        // A recycled row is reused, and a layout is inflated only when none is supplied.
        if (conView == null) {
            conView = lif.inflate(R.layout.fn, parent, false)
        }

        // When mData is empty, the row is returned without any binding.
        if (mData.size > 0) {
            val entity = mData[position]
            val iconIv = conView?.findViewById<CusImageView>(R.id.po)
            val nameTv = conView?.findViewById<TextView>(R.id.adz)
            ImageUtil.loadInto(ctx, entity.avatar, iconIv)
            var name = entity.nick + "**刚购买了"
            // The nickname is masked to its first character, so "Alice" becomes "A**刚购买了". A
            // one-character nick is kept whole, and an empty nick yields just "**刚购买了".
            if (entity.nick.length > 1) {
                name = entity.nick.substring(0, 1) + "**刚购买了"
            }
            nameTv?.text = name
        }
        return conView
    }

    fun getViews(data: List<FlipperItemEntity>): List<View> {
        val views = mutableListOf<View>()
        data.forEach {
            // Each item gets a newly inflated view with no parent and no recycling, so the
            // returned list holds one view per data entry.
            val itemView = lif.inflate(R.layout.fn, null, false)
            val iconIv = itemView?.findViewById<CusImageView>(R.id.po)
            val nameTv = itemView?.findViewById<TextView>(R.id.adz)
            ImageUtil.loadInto(ctx, it.avatar, iconIv)
            var name = it.nick + "刚刚参与抢购"
            // Nicknames longer than five characters are truncated, so "Shanghai" becomes
            // "Shang刚刚参与抢购". Five or fewer are kept whole.
            if (it.nick.length > 5) {
                name = it.nick.substring(0, 5) + "刚刚参与抢购"
            }
            nameTv?.text = name
            views.add(itemView)
        }
        return views
    }

    fun getViewsDialog(data: List<PayCarouselEntity.PayCarouselVos>): List<View> {
        val views = mutableListOf<View>()
        data.forEach {
            val itemView = lif.inflate(R.layout.`in`, null, false)
            val iconIv = itemView?.findViewById<CircleImageView>(R.id.po)
            val nameTv = itemView?.findViewById<TextView>(R.id.agf)
            ImageUtil.loadInto(context, it.avatar, iconIv)
            // The message is picked by type: 1 with minuteAgo 0 gives "刚刚有人购买成功", and minuteAgo 3
            // gives "3分钟前有人购买成功". Types 2 and 4 embed rank and remain, type 3 is fixed text, and
            // any other type falls to the browsing message.
            var name = when (it.type) {
                1 -> "${if(it.minuteAgo == 0) "刚刚" else "${it.minuteAgo}分钟前"}有人购买成功"
                2 -> "该套餐热卖榜·第${it.rank}名"
                3 -> "超值特惠，每人限购一次"
                4 -> "即将售罄，仅剩${it.remain}件"
                else -> "刚刚浏览了该套餐"
            }
            nameTv?.text = name
            views.add(itemView)
        }
        return views
    }

    /**
     * A null entity is ignored. Otherwise one item is appended, with duplicates allowed, and
     * observers are notified.
     */
    fun setData(flipperItemEntity: FlipperItemEntity?) {
        if (flipperItemEntity != null) {
            mData.add(flipperItemEntity)
            this.notifyDataSetChanged()
        }
    }

    fun setDataAll(data: List<FlipperItemEntity>?) {
        if (data != null) {
            mData.addAll(data)
            this.notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return mData.size
    }

    override fun getItem(position: Int): Any {
        return mData[position]
    }

    fun getData():List<FlipperItemEntity>{
        return mData
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
