/*
 * Shows an agreement prompt whose message contains two tappable phrases, one for the user
 * agreement and one for the privacy statement. Each opens AgreementWebActivity with a remote URL
 * when the network is available, otherwise with a bundled asset page. Each of the two buttons
 * reports a choice to onclickListener and then dismisses the dialog.
 */
package com.talrera.module.common

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.jialeduo.rfkj.R
import com.talrera.module.app.AppConfig
import com.talrera.module.base.CompatDialogK
import com.talrera.module.main.AgreementWebActivity
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.DialogJgAgreementBinding

class JGagreemaneDialog : CompatDialogK<DialogJgAgreementBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.let {
            // The privacy span picks its page at tap time, so the network check reflects the state
            // when the user taps, not when the dialog opened.
            val mPrivacy: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {

                    if (APPUtils.isNetworkAvailable(context)) {
                        AgreementWebActivity.toWebView(context, AppConfig.PRIVACY_USERAGREEMENT_URL)
                    } else {
                        AgreementWebActivity.toWebView(context, "file:///android_asset/www/privacy_protocol.html")
                    }
                    Log.i("TAG_onClick", "弹窗-隐私保护声明")
                }

                override fun updateDrawState(ds: TextPaint) {
                    // This needs the fragment to be attached, because a null context throws here
                    // when the span is drawn.
                    ds.color = ContextCompat.getColor(context!!, R.color.bm)
                    ds.isUnderlineText = false
                }
            }
            val mUserAgreement: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (APPUtils.isNetworkAvailable(context)) {
                        AgreementWebActivity.toWebView(context, AppConfig.USERAGREEMENT_URL)
                    } else {
                        AgreementWebActivity.toWebView(context, "file:///android_asset/www/user_protocol.html")
                    }
                    Log.i("TAG_onClick", "弹窗-用户使用协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context!!, R.color.bm)
                    ds.isUnderlineText = false
                }
            }
            // Each span covers exactly its bracketed phrase. "《用户协议》" is 6 characters and
            // "《隐私保护声明》" is 8, matching the end offsets added to each indexOf result.
            val string: String = getString(R.string.nf)
            val spannableString = SpannableString(string)
            var start = string.indexOf("《用户协议》")
            spannableString.setSpan(mUserAgreement, start, start + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            start = string.indexOf("《隐私保护声明》")
            spannableString.setSpan(mPrivacy, start, start + 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            it.message.text = spannableString
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
            it.message.movementMethod = LinkMovementMethod.getInstance()

            // The positive button is wired to onCancelClick and the negative button to
            // onConfirmClick. Each handler reports the code shown in its own body.
            it.positive.setOnClickListener { v -> onCancelClick(v) }
            it.negative.setOnClickListener { v -> onConfirmClick(v) }
        }
    }


    private fun onCancelClick(v: View?) {
        onclickListener?.onClick("cancel", ChooseCode.OK)
        // This allows dismissal even after the host's state has been saved, where a plain dismiss
        // would throw.
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(v: View?) {
        onclickListener?.onClick("OK", ChooseCode.CANCEL)
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance(): JGagreemaneDialog {
            val args = Bundle()
            val fragment = JGagreemaneDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
