package com.talrera.module.fanshang

import android.graphics.Bitmap
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.FrFanshangAnimationBinding

/**
 * Puts the won doll's picture on the card. It is set as a bitmap, so sharing can reuse it as the
 * share icon; when it cannot load the card stays without one and sharing goes without the icon.
 */
class DollImageCallback(private val binding: FrFanshangAnimationBinding) : ImageUtil.DownOnlyListener {

    override fun failed() {
    }

    override fun success(bitmap: Bitmap) {
        binding.ivImg.setImageBitmap(bitmap)
    }
}
