/*
 * Shows one recommended doll room with its icon, name and price; confirming opens that room's live
 * activity and closes the dialog. newInstance must set the FreeRoomInfo before the view is
 * created, since onViewCreated reads it directly.
 */
package com.talrera.module.wwj

import android.os.Bundle
import android.view.View
import com.talrera.bean.FreeRoomInfo
import com.talrera.bean.other.WaWaListInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogRecommendBinding

class RecommendDialog : CompatDialogK<DialogRecommendBinding>() {

    private lateinit var roomInfo: FreeRoomInfo // 娃娃详情

    private fun DialogRecommendBinding.onSureClick(dialog: RecommendDialog, view: View) {
        // Only roomId and dollId are copied into a fresh WaWaListInfo, so the live room receives
        // no other details.
        val waWaListInfo = WaWaListInfo()
        waWaListInfo.roomId = dialog.roomInfo.roomId
        waWaListInfo.dollId = dialog.roomInfo.dollId
        WaWaLiveRoomActivity.start(dialog.context, waWaListInfo)
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(getViewBinding()) {
            ImageUtil.loadInto(this@RecommendDialog, roomInfo.icon, civImg)
            tvName.text = roomInfo.dollName
            tvPrice.setLeftText(roomInfo.price.toString())
            tvSure.setOnClickListener { onSureClick(this@RecommendDialog, it) }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(info: FreeRoomInfo): RecommendDialog {
            val bundle = Bundle()
            val fragment = RecommendDialog()
            fragment.arguments = bundle
            // Room data is held in a field, not in the empty bundle.
            fragment.roomInfo = info
            return fragment
        }
    }

}
