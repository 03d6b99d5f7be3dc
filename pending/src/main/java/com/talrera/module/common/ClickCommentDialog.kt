package com.talrera.module.common

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jialeduo.rfkj.R
import com.talrera.bean.im.Message
import com.talrera.compose.util.ToastUtil
import com.talrera.module.agora.WawaLiveAgoraActivity
import com.talrera.module.base.CompatDialog
import com.talrera.util.APPUtils
import com.talrera.util.SensitiveWordsUtils

/**
 * Opened by tapping another viewer's chat line in the live room: shows the line and sends a reply
 * ("@nick text") to the room chat.
 */
class ClickCommentDialog : CompatDialog() {

    private lateinit var message: Message

    override fun getLayoutResource() = R.layout.dialog_click_comment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hd)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nick = APPUtils.handUserNick(message.from, message.nick)
        view.findViewById<TextView>(R.id.tv_title)?.text = "回复 $nick"
        view.findViewById<TextView>(R.id.tv_message)?.text = message.body
        val input = view.findViewById<EditText>(R.id.et_reply)!!
        view.findViewById<View>(R.id.tv_button)?.setOnClickListener {
            val text = input.text.toString().trim()
            when {
                text.isEmpty() -> ToastUtil.show("请输入内容再发送哦")
                SensitiveWordsUtils.contains(text) -> ToastUtil.show("文明发言，消息不能有非法词汇哦")
                else -> {
                    (activity as? WawaLiveAgoraActivity)?.sendMessage("text", "@$nick $text", true)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(message: Message) = ClickCommentDialog().apply {
            arguments = Bundle()
            this.message = message
        }
    }
}
