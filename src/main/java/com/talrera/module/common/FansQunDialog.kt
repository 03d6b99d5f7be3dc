/*
 * Shows a QR image and a WeChat id from server data, with actions to copy the id or to save the
 * dialog's content as an image. newInstance assigns the data directly to a field instead of
 * putting it in the argument bundle, so the data must be set before the view is created. Saving
 * first asks for write storage permission. If it is granted, the whole root view is captured
 * through FileUtil and the dialog closes a second later; if it is denied, a toast asks for the
 * permission.
 */
package com.talrera.module.common

import android.os.Bundle
import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.talrera.compose.util.ToastUtil
import com.talrera.module.base.CompatDialogK
import com.talrera.module.myinfo.MyInfoFragment
import com.talrera.util.APPUtils
import com.talrera.util.FileUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogFansQunBinding

class FansQunDialog : CompatDialogK<DialogFansQunBinding>() {
    private lateinit var data: MyInfoFragment.ServerData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImageUtil.loadInto(this, data.pic, viewBinding.ivQr)
        viewBinding.tvWechat.setText("微信号：${data.wechat}")
        // Tapping anywhere on the root dismisses the dialog.
        viewBinding.root.setOnClickListener { dismissAllowingStateLoss() }
        viewBinding.img.setOnClickListener {

        }
        viewBinding.tvCopy.setOnClickListener {
            APPUtils.copyToClipboard(context, data.wechat)
            ToastUtil.show("微信复制成功")
        }
        // The close view starts the permission request and save, rather than a plain dismiss.
        viewBinding.close.setOnClickListener {
            activity?.let {
                XXPermissions.with(it)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            FileUtil.SaveBitmapFromView(activity, viewBinding.root)
                            // Dismissal waits one second after the save call instead of closing
                            // right away.
                            viewBinding.root.postDelayed({
                                dismissSelf()
                            }, 1000)
                        }

                        private fun dismissSelf() {
                            dismissAllowingStateLoss()
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            ToastUtil.show("请授权存储权限，才能保存")
                        }

                    })
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(data: MyInfoFragment.ServerData): FansQunDialog {
            val args = Bundle()
            val fragment = FansQunDialog()
            fragment.arguments = args
            fragment.data = data
            return fragment
        }
    }
}
