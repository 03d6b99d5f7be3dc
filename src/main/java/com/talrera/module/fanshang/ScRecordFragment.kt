/*
 * Loads and lists the draw records of one doll in a vertical list. `newInstance` stores the doll
 * id on the instance. `initData` then attaches the adapter and calls `request`, which hands the
 * server's record list to the adapter. On failure or an empty body nothing is loaded, so the
 * adapter keeps whatever it already shows.
 */
package com.talrera.module.fanshang

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jialeduo.rfkj.R
import com.talrera.bean.other.ScRcordBean
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.view.ComposeTextView
import com.talrera.voicebroadcast.databinding.FrScRecordBinding

class ScRecordFragment : BaseKotlinFragment<FrScRecordBinding>() {

    private val adapter by lazy {
        MyAdapter(context, R.layout.ir)
    }

    override fun initData() {
        super.initData()
        viewBinding?.apply {
            rvList.layoutManager = LinearLayoutManager(activity)
            rvList.adapter = adapter
            adapter.setRefresh(true)
            request()
        }
    }

    /**
     * This is lateinit and only assigned in `newInstance`, so a fragment built any other way
     * throws UninitializedPropertyAccessException when `request` reads it.
     */
    private lateinit var dollId: String

    private fun request() {
        val dollService = App.retrofit.create(DollService::class.java)
        val call = dollService.reqScRecordList(dollId)
        call.enqueue(object : Tcallback<BaseEntity<ScRcordBean>>() {
            override fun onCallback(t: BaseEntity<ScRcordBean>?, what: Int) {
                // A non-positive `what` or a null body ends the callback without touching the
                // adapter.
                if (what <= 0 || t == null) return
                adapter.onLoadSuccess(t.data.list, false)
            }
        })
    }

    private inner class MyAdapter(context: Context?, layoutId: Int) :
        RecyclerAdapter<ScRcordBean.LotteryList>(context, layoutId) {

        // Empty state shown when there are no records
        override fun convertEmpty(helper: BaseViewHolder) {
            super.convertEmpty(helper)
            helper.setImageResource(R.id.lh, R.drawable.yw)
            helper.setText(R.id.lf, "暂无抽赏记录")
        }

        override fun convert(helper: BaseViewHolder, data: ScRcordBean.LotteryList) {
            helper.setImageUrl(R.id.r1, data.avatar)
            helper.setText(R.id.adz, data.nick)
            helper.setText(R.id.abs, data.dollName)

            helper.getView<ComposeTextView>(R.id.afu).apply {
                leftText = data.loRewName
                if (!data.fontColor.isNullOrEmpty()) {
                    setTextColor(Color.parseColor(data.fontColor))
                }
            }

            // The row's view toggles on whether this is the last row: with 5 records, positions 0
            // to 3 show it and position 4 hides it.
            helper.setVisibleNotGone(R.id.aif, helper.layoutPosition != dataSize - 1)

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(dollId: String) =
            ScRecordFragment().apply {
                arguments = Bundle().apply {

                }
                this.dollId = dollId
            }
    }
}
