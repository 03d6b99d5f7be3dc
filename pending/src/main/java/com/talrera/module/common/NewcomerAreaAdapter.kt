package com.talrera.module.common

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jialeduo.rfkj.R
import com.talrera.bean.MainDolls
import com.talrera.bean.UserThematic
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.NewcomerAreaView1Binding

/**
 * The newcomer topics on the home page: per topic its title (in titleColor), slogan and a
 * sideways row of its dolls (showType 1 in the limited-offer look); a doll opens its rooms.
 */
class NewcomerAreaAdapter(data: MutableList<UserThematic.Data.ThematicList>) :
    BaseQuickAdapter<UserThematic.Data.ThematicList, BaseViewHolder>(R.layout.newcomer_area_view_1, data) {

    override fun convert(helper: BaseViewHolder, item: UserThematic.Data.ThematicList) {
        val binding = NewcomerAreaView1Binding.bind(helper.itemView)
        binding.tvTitle.text = item.title
        if (!item.titleColor.isNullOrEmpty()) binding.tvTitle.setTextColor(Color.parseColor(item.titleColor))
        binding.tvSubTitle.text = item.slogen
        binding.rvNewcomerArea.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        val layout = if (item.showType == 1) R.layout.item_newcomer_limit else R.layout.item_newcomer_area
        binding.rvNewcomerArea.adapter = object : RecyclerAdapter<MainDolls>(mContext, layout, item.coverPicList) {
            override fun convert(helper: com.talrera.module.common.adapter.BaseViewHolder, doll: MainDolls) {
                helper.setImageUrlQuick(R.id.iv_image, doll.icon)
                helper.setText(R.id.tv_name, doll.dollName)
                helper.setComposeText(R.id.tv_price, doll.price.toString())
                helper.setOnItemClickListener { APPUtils.dealUrl(mContext, "app://listOrRoom&dollId=" + doll.dollId) }
            }
        }
    }
}
