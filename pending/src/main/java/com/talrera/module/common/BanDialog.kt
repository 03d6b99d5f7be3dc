package com.talrera.module.common

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jialeduo.rfkj.R
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialog

/**
 * Tells a user whose sign-in was refused that the account or the device ([type]) is banned, with
 * the server's reason (App.myAccount.msg).
 */
class BanDialog : CompatDialog() {

    private lateinit var type: String

    override fun getLayoutResource() = R.layout.dialog_ban

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hd)
        setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reason = App.myAccount?.msg
        view.findViewById<TextView>(R.id.tv_message)?.text =
            "您的${type}因违规已被封禁" + if (reason.isNullOrEmpty()) "" else "\n$reason"
        view.findViewById<View>(R.id.tv_button)?.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        /** type: "账号" or "设备". */
        @JvmStatic
        fun newInstance(type: String) = BanDialog().apply {
            arguments = Bundle()
            this.type = type
        }
    }
}
