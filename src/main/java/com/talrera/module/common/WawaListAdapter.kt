/*
 * Binds one doll-machine room per row: cover, machine number, watcher count, and a trade label
 * built from the alias template. A room with status 1 and a game user shows that player's avatar
 * and hides the watcher strip. Any other room shows up to three watcher avatars through a nested
 * RoomAvatarAdapter, or hides the strip when there are none.
 */
package com.talrera.module.common

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jialeduo.rfkj.R
import com.talrera.bean.other.WaWaListInfo
import com.talrera.module.app.App
import com.talrera.util.LogUtil
import com.talrera.util.image.ImageUtil

/**
 * 娃娃列表
 */
class WawaListAdapter(list: ArrayList<WaWaListInfo>) : BaseQuickAdapter<WaWaListInfo, BaseViewHolder>(R.layout.hi, list) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder?, info: WaWaListInfo?) {
        holder ?: return
        info ?: return

        ImageUtil.loadInto(mContext, info.cover, holder.getView<ImageView>(R.id.r5))
        holder.setText(R.id.adf, "编号：${info.machineId}")
        holder.setText(R.id.ahd, "${info.audienceNum}人围观")

        // The label is visible only when tradingNum is above zero; at zero or below it is gone.
        holder.setGone(R.id.a5y, info.tradingNum > 0)
        // Every "{x}" in the alias is replaced by the count. For example, a tradingNum of 3 puts
        // "3" in each place "{x}" appears.
        holder.setText(R.id.a5y, String.format("%s", App.myAccount.data.switchData.clawGrabAlias)
            .replace("{x}", "${info.tradingNum}"))

        val rv = holder.getView<RecyclerView>(R.id.a2b)

        LogUtil.i("正在玩  status=${info.status}, ${info.gameUser}")
        // A status of 1 alone is not enough; a null gameUser falls through to the watcher branch.
        if (info.status == 1 && info.gameUser != null) {
            holder.setGone(R.id.hw, true)
            ImageUtil.loadInto(mContext, info.gameUser.avatar, holder.getView<ImageView>(R.id.po))
            rv.visibility = View.GONE
        } else {
            holder.setGone(R.id.hw, false)

            val avatars = arrayListOf<String>()

            info.watchUsers.forEach {
                avatars.add(it.avatar)
            }
            if (avatars.isNotEmpty()) {
                rv.visibility = View.VISIBLE
                // Caps the strip at three. Five watchers show the first three; two watchers show
                // both.
                val data = if (avatars.size > 3) avatars.subList(0, 3) else avatars
                // A fresh adapter is created on every bind, so a recycled row never keeps the
                // previous room's avatars.
                rv.adapter = RoomAvatarAdapter(data)
            } else {
                rv.visibility = View.GONE
            }
        }
    }
}
