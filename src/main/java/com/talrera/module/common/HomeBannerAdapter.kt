/*
 * Feeds banner images to a RecyclerView from a list of BannerInfo. Each bound item loads fileid
 * into its image view, gets resized through APPUtils.setPercentSize, and opens its url through
 * APPUtils.dealUrl when clicked. setData swaps in a new list.
 */
package com.talrera.module.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jialeduo.rfkj.R
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.main.BannerInfo
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.CusImageView

class HomeBannerAdapter(val context: Context) : RecyclerView.Adapter<BaseViewHolder>() {

    private var data: MutableList<BannerInfo> = mutableListOf()

    /**
     * Keeps the caller's list object itself, so later changes to it affect getItemCount. It does
     * not notify the adapter.
     */
    fun setData(data: MutableList<BannerInfo>): Unit {
        this.data.clear()
        this.data = data
    }

    fun getData(): List<BannerInfo> {
        return data
    }

    override fun onBindViewHolder(helper: BaseViewHolder, i: Int) {
        if (data != null && data.isNotEmpty()) {
            // getItemCount equals data.size, so i is already in range and the modulo keeps the
            // same index. With three banners, i = 2 gives 2 % 3 = 2.
            val info = data[i % data.size]
            APPUtils.setPercentSize(helper.itemView, 0, 38.4f)
            val ivAdvice = helper.getView<CusImageView>(R.id.fu)
            ImageUtil.loadInto(context, info.fileid, ivAdvice)
            // The listener is replaced on every bind, so a reused holder opens the url of the
            // banner it currently shows.
            helper.setOnItemClickListener(View.OnClickListener {
                APPUtils.dealUrl(context, info.url)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ab, parent, false)
        return BaseViewHolder(context, view)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
