package com.talrera.module.wwj

import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.ExposedDialogFragment
import com.jialeduo.rfkj.R

/**
 * 玩法说明: how the room's machine is played, as the server describes it (html).
 */
class LivePlayShowDialog : ExposedDialogFragment() {
    private var describe: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.hd)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_live_play_show, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = view.findViewById<TextView>(R.id.message)
        message.text = Html.fromHtml(describe, Html.FROM_HTML_MODE_LEGACY)
        message.movementMethod = ScrollingMovementMethod.getInstance()
        view.findViewById<View>(R.id.positive).setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        @JvmStatic
        fun newInstance(describe: String) = LivePlayShowDialog().apply {
            arguments = Bundle()
            this.describe = describe
        }
    }
}
