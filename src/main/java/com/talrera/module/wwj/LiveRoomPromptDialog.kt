/*
 * Shows a first-entry prompt for a live room with its name, icon, price per try, a scrollable tips
 * text and a tappable protocol link. The dialog must be created through newInstance, because
 * onViewCreated reads roomInfo, which only newInstance sets. Starting is refused until the check
 * image has been toggled to selected. On accept, it writes false into MMKV under a key built from
 * the user id and the catch type, reports OK to the optional listener, and dismisses itself.
 */
package com.talrera.module.wwj

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.jialeduo.rfkj.R
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.compose.kt.showToast
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.main.WebViewActivity
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogLiveRoomPromptBinding
import com.tencent.mmkv.MMKV

class LiveRoomPromptDialog : CompatDialogK<DialogLiveRoomPromptBinding>() {

    /**
     * Set only by newInstance and never saved in arguments, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var roomInfo: EnterRoomInfo.RoomInfo

    companion object {

        @JvmStatic
        fun newInstance(info: EnterRoomInfo.RoomInfo): LiveRoomPromptDialog {
            val args = Bundle()
            val fragment = LiveRoomPromptDialog()
            fragment.arguments = args
            fragment.roomInfo = info
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the no-title style and the theme are in place before the dialog
        // window is built.
        setStyle(STYLE_NO_TITLE, R.style.iv)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            tvName.text = roomInfo.name
            ImageUtil.loadInto(this@LiveRoomPromptDialog, roomInfo.icon, ivImage)
            // The price is shown as a per-try label, for example price 10 gives "10币/次".
            ctvCoin.text = "${roomInfo.price}币/次"
            // The resource is formatted with the protocol name so that the name appears inside the
            // sentence, which lets the span below find it by indexOf.
            val protocolName = getString(R.string.kl, roomInfo.complianceInfo.protocolName)
            val spannableString = SpannableString(protocolName)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.toWebView(
                        context, roomInfo.complianceInfo.protocolUrl
                    )
                }

                // Draws the link in the app colour with no underline instead of the default link
                // look.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(App.mContext, R.color.az)
                    ds.isUnderlineText = false
                }
            }
            // The span covers the first occurrence of the protocol name: it starts at indexOf and
            // ends at that index plus the name length.
            spannableString.setSpan(
                clickableSpan,
                protocolName.indexOf(roomInfo.complianceInfo.protocolName),
                protocolName.indexOf(roomInfo.complianceInfo.protocolName) + roomInfo.complianceInfo.protocolName.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            tvLink.text = spannableString
            // The transparent highlight removes the tinted background a ClickableSpan otherwise
            // shows while pressed.
            tvLink.highlightColor = resources.getColor(android.R.color.transparent)
            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan.
            tvLink.movementMethod = LinkMovementMethod.getInstance()
            tvTips.text = roomInfo.complianceInfo.firstPopTxt
            // Lets long tips text scroll inside its TextView.
            tvTips.movementMethod = ScrollingMovementMethod.getInstance()
            ivCheck.setOnClickListener {
                // The selected state of the image doubles as the agreement flag that the start
                // button checks.
                ivCheck.isSelected = !ivCheck.isSelected
            }
            stStart.setOnClickListener {
                // If the agreement is not ticked, a toast is shown and the dialog stays open.
                if (!ivCheck.isSelected) {
                    showToast(1, "请先阅读并同意协议哦～")
                    return@setOnClickListener
                }
                // Remember per user and catch type that this first-entry prompt was accepted
                MMKV.defaultMMKV().encode("${App.myAccount.data.userId}_first_liveRoom_${roomInfo.catchType}", false)
                onclickListener?.onClick("", CompatDialogK.ChooseCode.OK)
                // The dialog is dismissed with state loss allowed, so it does not throw if the
                // host state has already been saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
