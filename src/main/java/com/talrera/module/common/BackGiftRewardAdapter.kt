/*
 * Binds one RegisterPackage.RewardInfo per row in layout R.layout.hb. Which views show and what
 * they say depend on item.type, handled here for the values 0 through 4, and useCondition is
 * always written.
 */
package com.talrera.module.common

import android.content.Context
import com.jialeduo.rfkj.R
import com.talrera.bean.RegisterPackage
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter

class BackGiftRewardAdapter(context: Context?) : RecyclerAdapter<RegisterPackage.RewardInfo>(context, R.layout.hb) {

    override fun convert(helper: BaseViewHolder, item: RegisterPackage.RewardInfo) {
        helper.apply {
            setVisibleNotGone(R.id.aa7, item.type == 3 || item.type == 4)
            // The count badge appears only for types 1 to 4 with more than one item. For example,
            // type 1 with count 3 shows x3, while type 0, or any count of 1, hides it.
            setVisible(R.id.a6e, (item.type in 1..4) && item.count > 1)
            setVisible(R.id.ab1, item.type == 0 || item.type == 1)
            setVisible(R.id.ab2, item.type == 0 || item.type == 1 || item.type == 2)
            setText(R.id.a6e, "x${item.count}")

            // Types outside 0 to 4 get no label text here. Type 2 sets only R.id.ab2, because
            // R.id.ab1 is hidden for it.
            when (item.type) {
                0 -> {
                    setText(R.id.ab1, "${item.num}")
                    setText(R.id.ab2, "金币")
                }
                1 -> {
                    setText(R.id.ab1, "${item.num}")
                    setText(R.id.ab2, "金币卡")
                }
                2 -> {
                    setText(R.id.ab2, "充值加成券")
                }
                3 -> {
                    setText(R.id.aa7, "包邮券")
                }
                4 -> {
                    setText(R.id.aa7, "畅玩卡")
                }
            }

            //使用条件
            setText(R.id.aav, item.useCondition)
        }
    }
}
