/*
 * Shows one doll's name and a list of its detail images loaded from the network. newInstance puts
 * the Dolls item on a lateinit field, and onViewCreated fills in the name and adapter and then
 * launches requestDetails in lifecycleScope. requestDetails splits the comma-separated image2
 * string of the response and hands the pieces to the lazily created adapter.
 */
package com.talrera.module.wwj

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jialeduo.rfkj.R
import com.talrera.bean.other.MixDollDetail
import com.talrera.compose.kt.responseV2
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.net.DollService
import com.talrera.voicebroadcast.databinding.DialogGiftDetailBinding
import kotlinx.coroutines.launch

/**
 * 奖励详情
 */
class GiftDetailDialog : CompatDialogK<DialogGiftDetailBinding>() {
    /**
     * Must be set through newInstance before the view is created, or reading it throws.
     */
    private lateinit var data: MixDollDetail.Data.Dolls

    private val adapter by lazy { DollsDetailsAdapter(context, R.layout.hj) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            tvDollName.text = data.name
            rvList.layoutManager = LinearLayoutManager(context)
            rvList.adapter = adapter
            lifecycleScope.launch {
                requestDetails()
            }
        }
    }

    private suspend fun requestDetails() {
        val ds = App.retrofit.create(DollService::class.java)

        // A null result from responseV2 skips the block and leaves the list untouched; inside run,
        // this.data is the response's data, not the field.
        ds.requestDollsDetails("${data.dollId}").responseV2()?.run {
            val strs = this.data.image2
            if (strs.isNullOrEmpty()) {
                // A null or empty image2 is reported to the adapter as a load with no items.
                adapter.onLoadSuccess(null, false)
            } else {
                // For example "a.jpg,b.jpg" becomes two items.
                adapter.setNewData(strs.split(","))
            }
        }
    }

    companion object {

        fun newInstance(data: MixDollDetail.Data.Dolls): GiftDetailDialog {
            val args = Bundle()
            val fragment = GiftDetailDialog()
            fragment.arguments = args
            fragment.data = data
            return fragment
        }
    }
}
