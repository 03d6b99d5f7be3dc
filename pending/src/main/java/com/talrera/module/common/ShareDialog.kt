package com.talrera.module.common

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.jialeduo.rfkj.R
import com.talrera.compose.util.ToastUtil
import com.talrera.module.base.CompatDialog
import com.talrera.util.WebShareParam

/**
 * Shares a link (title, text, address) or a picture to WeChat (chat or moments) or QQ (chat or
 * Qzone) through the system share sheet of that app; only the platforms in the param's sharelist
 * are offered (all when it has none). QQ answers through the activity's result (10103 chat, 10104
 * Qzone), which BaseActivity passes to the QQ SDK.
 */
class ShareDialog : CompatDialog() {

    private var param: WebShareParam? = null
    private var picture: Bitmap? = null

    /** A picture sent with the link. */
    fun setCustomIcon(icon: Bitmap) {
        picture = icon
    }

    override fun getLayoutResource() = R.layout.dialog_share

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hd)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val offered = param?.sharelist
        for ((id, platform) in listOf(R.id.tv_share_wx to "weixin", R.id.tv_share_moments to "weixin_friend",
                R.id.tv_share_qq to "qq", R.id.tv_share_qzone to "qzone")) {
            val item = view.findViewById<View>(id)!!
            if (offered != null && platform !in offered) hideView(item)
            item.setOnClickListener { share(platform) }
        }
        view.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun share(platform: String) {
        val act = activity ?: return
        val app = when (platform) {
            "qq" -> "com.tencent.mobileqq"
            "qzone" -> "com.qzone"
            else -> "com.tencent.mm"
        }
        if (act.packageManager.getLaunchIntentForPackage(app) == null) {
            ToastUtil.show(if (app == "com.tencent.mm") "请先安装微信" else "请先安装QQ")
            return
        }
        val intent = Intent(Intent.ACTION_SEND).setPackage(app)
        if (platform == "weixin_friend") intent.component = ComponentName(app, "com.tencent.mm.ui.tools.ShareToTimeLineUI")
        param?.let { intent.putExtra(Intent.EXTRA_TEXT, listOfNotNull(it.title, it.content, it.linkurl).joinToString("\n")) }
        val image = picture ?: param?.btp
        if (image != null) {
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(act.contentResolver, image, param?.title ?: "share", null)))
        } else {
            intent.type = "text/plain"
        }
        when (platform) {
            "qq" -> act.startActivityForResult(intent, 10103)
            "qzone" -> act.startActivityForResult(intent, 10104)
            else -> act.startActivity(intent)
        }
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context?, param: WebShareParam) = ShareDialog().apply {
            arguments = Bundle()
            this.param = param
        }

        /** Shares only the picture. */
        @JvmStatic
        fun newInstance(context: Context?, picture: Bitmap) = ShareDialog().apply {
            arguments = Bundle()
            this.picture = picture
        }
    }
}
