/*
 * Opens tapped links in TextView text inside WebViewActivity instead of leaving them to
 * LinkMovementMethod's default handling.
 */
package com.talrera.view

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import com.talrera.module.main.WebViewActivity

class InternalMovementMethod(private val context: Context) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Touch coordinates are relative to the view, so padding is removed and scroll added
            // to reach layout coordinates; for example, x 50 with 10 left padding and scrollX 0
            // gives 40.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val links = buffer.getSpans(off, off, URLSpan::class.java)
            // The first URLSpan at the offset wins and the event is consumed. Taps off a link, and
            // every action other than ACTION_UP, fall through to the parent.
            if (links.isNotEmpty()) {
                val url = links[0].url
                openUrl(url)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    private fun openUrl(url: String) {
        WebViewActivity.toWebView(context, url)
    }
}
