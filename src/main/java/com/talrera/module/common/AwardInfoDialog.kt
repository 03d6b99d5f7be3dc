/*
 * Shows a single award picture from an AwardInfoEntity. Tapping it hands awardPop.awardLink to
 * APPUtils.dealUrl and then dismisses the dialog.
 */
package com.talrera.module.common

import android.os.Bundle
import android.view.View
import com.talrera.bean.AwardInfoEntity
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogAwardInfoBinding

class AwardInfoDialog : CompatDialogK<DialogAwardInfoBinding>() {

    /**
     * Assigned only in newInstance and not kept in the arguments bundle; both onViewCreated and
     * onAwardClick read awardPop from it.
     */
    private lateinit var info: AwardInfoEntity

    private fun onAwardClick(view: View) {
        APPUtils.dealUrl(context, info.awardPop.awardLink)
        // Closes the dialog after the link is handed off, allowing state loss so this also works
        // after state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            ImageUtil.loadInto(context, info.awardPop.awardPic, base)

            base.setOnClickListener {
                onAwardClick(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun newInstance(info: AwardInfoEntity): AwardInfoDialog {
            val bundle = Bundle()
            val fragment = AwardInfoDialog()
            fragment.arguments = bundle
            fragment.info = info
            return fragment
        }
    }
}
