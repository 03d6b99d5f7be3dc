/*
 * Shows the gift's picture in the pop-up; a tap opens its link, then closes the pop-up.
 * newInstance sets info directly on the fragment instance, and onViewCreated reads it, so the
 * dialog must be built through newInstance.
 */
package com.talrera.module.main

import android.os.Bundle
import android.view.View
import com.talrera.bean.DyGiftBaseInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogAwardInfoBinding

/**
 * Home pop-up 12, the Douyin gift: its picture; a tap opens its link and closes the pop-up.
 */
class DouyinGifgDialog : CompatDialogK<DialogAwardInfoBinding>() {

    private lateinit var info: DyGiftBaseInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            ImageUtil.loadInto(context, info.image, base)
            base.setOnClickListener {
                APPUtils.dealUrl(context, info.url)
                // Allowing state loss keeps the dismiss from throwing when the tap comes after the
                // activity has saved its state.
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(info: DyGiftBaseInfo): DouyinGifgDialog {
            val fragment = DouyinGifgDialog()
            fragment.arguments = Bundle()
            // info is kept in the field, not in the Bundle. The Bundle is empty.
            fragment.info = info
            return fragment
        }
    }
}
