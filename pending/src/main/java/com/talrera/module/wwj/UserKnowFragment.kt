package com.talrera.module.wwj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import com.talrera.module.base.CompatFragment

/**
 * 用户须知: the rules a player agrees to, as text.
 */
class UserKnowFragment : CompatFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val density = inflater.context.resources.displayMetrics.density
        val text = TextView(inflater.context)
        text.setPadding((16 * density).toInt(), (12 * density).toInt(), (16 * density).toInt(), (12 * density).toInt())
        text.setTextColor(0xff0f0f14.toInt())
        text.setLineSpacing(4 * density, 1f)
        text.text = NOTES
        return ScrollView(inflater.context).apply { addView(text) }
    }

    companion object {
        private const val NOTES = "1. 每局游戏开始时扣除本房间标价的金币，游戏开始后不退还。\n" +
                "2. 抓中的娃娃放入“我的娃娃”，可申请发货；满足包邮件数免运费。\n" +
                "3. 游戏中网络中断时，爪子会在倒计时结束后自动下抓，结果以服务器记录为准。\n" +
                "4. 对游戏结果有疑问，可在游戏中点击申诉，每局限申诉一次。\n" +
                "5. 娃娃图片仅供参考，以实物为准。"

        @JvmStatic
        fun newInstance() = UserKnowFragment().apply { arguments = Bundle() }
    }
}
