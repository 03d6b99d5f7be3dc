package com.talrera.module.wwj

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jialeduo.rfkj.R
import com.talrera.bean.FloatingEntity
import com.talrera.compose.kt.responseV2
import com.talrera.module.app.App
import com.talrera.module.base.CompatFragment
import com.talrera.module.base.MyContext
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.ItemDollsCatchRecordNewBinding
import kotlinx.coroutines.launch

/**
 * 抓中记录: who caught the doll of the room the user is in, and when.
 */
class NewDollsCatchFragment : CompatFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        val adapter = object : RecyclerAdapter<FloatingEntity.FloatingItemEntity>(inflater.context, R.layout.item_dolls_catch_record_new) {
            override fun convert(helper: BaseViewHolder, item: FloatingEntity.FloatingItemEntity) {
                val row = ItemDollsCatchRecordNewBinding.bind(helper.itemView)
                ImageUtil.loadImg(row.ivImg, item.avatar)
                row.tvName.text = item.nick
                row.tvTime.text = item.startTime?.let { DateFormat.format("yyyy-MM-dd HH:mm", it) } ?: ""
            }
        }
        list.adapter = adapter
        val state = MyContext.gameState
        lifecycleScope.launch {
            val records = App.retrofit.create(DollService::class.java).reqFloatingRecordV1(state.roomId, state.dollId).responseV2()
            adapter.onLoadSuccess(records?.data?.list, false)
        }
        return list
    }

    companion object {
        @JvmStatic
        fun newInstance() = NewDollsCatchFragment().apply { arguments = Bundle() }
    }
}
