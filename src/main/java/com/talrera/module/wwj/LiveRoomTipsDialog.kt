/*
 * Shows one image loaded from picUrl; a tap on the click area reports OK to the optional listener
 * and then dismisses. It must be created through newInstance, because picUrl is set only there.
 */
package com.talrera.module.wwj

import android.os.Bundle
import android.view.View
import com.talrera.module.base.CompatDialogK
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogLiveRoomTipsBinding

class LiveRoomTipsDialog : CompatDialogK<DialogLiveRoomTipsBinding>() {

    /**
     * Kept on the instance rather than in the arguments Bundle.
     */
    private lateinit var picUrl: String

    companion object {
        @JvmStatic
        fun newInstance(pic: String): LiveRoomTipsDialog {
            val args = Bundle()
            val fragment = LiveRoomTipsDialog()
            fragment.arguments = args
            fragment.picUrl = pic
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            ImageUtil.loadInto(this@LiveRoomTipsDialog, picUrl, base)
            vClick.setOnClickListener {
                // The listener is nullable, so the tap still dismisses when no listener was set.
                onclickListener?.onClick("", CompatDialogK.ChooseCode.OK)
                dismissAllowingStateLoss()
            }
        }
    }
}
