package com.talrera.module.common

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talrera.util.APPUtils

/**
 * Sizes the view to the loaded picture: its height follows its width (or the screen's before
 * layout) at the picture's aspect ratio. Glide then shows the picture as usual.
 */
class ImageLoadListener(private val view: ImageView) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false

    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        if (resource.intrinsicWidth > 0) {
            val width = if (view.width > 0) view.width else APPUtils.getWidth(view.context)
            view.layoutParams = view.layoutParams.apply { height = width * resource.intrinsicHeight / resource.intrinsicWidth }
        }
        return false
    }
}
