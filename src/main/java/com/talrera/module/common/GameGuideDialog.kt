/*
 * Shows a promotional dialog whose image comes from gameConfig.popPicture. Tapping the image opens
 * gameConfig.pictureLink through APPUtils.dealUrl and then dismisses the dialog. gameConfig is
 * assigned directly on the fragment rather than through the arguments Bundle, so it must be set by
 * newInstance before onViewCreated reads it.
 */
package com.talrera.module.common

import android.os.Bundle
import android.view.View
import com.talrera.bean.GameDebutInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogGameGuideBinding

/**
 * 玩法宣传弹窗
 */
class GameGuideDialog : CompatDialogK<DialogGameGuideBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(gameConfig: GameDebutInfo): GameGuideDialog {

            val args = Bundle()

            val fragment = GameGuideDialog()
            fragment.arguments = args
            fragment.gameConfig = gameConfig
            return fragment
        }
    }

    private lateinit var gameConfig: GameDebutInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.run {
            ImageUtil.loadInto(this@GameGuideDialog, gameConfig.popPicture, img)

            img.setOnClickListener {
                APPUtils.dealUrl(context, gameConfig.pictureLink)
                dismissAllowingStateLoss()
            }

        }
    }
}
