/*
 * Shows a statement dialog that the back key cannot close, with two panels in one layout. The main
 * panel (rlDialog) shows the statement text with clickable privacy and user-agreement titles. Its
 * left button does not decline; it swaps to the tip panel (cons2). On either panel, agreeing does
 * nothing unless a select listener is set. With a listener, agreeing dismisses the dialog, writes
 * false under the check_statement_dialog MMKV key and reports RIGHT_BTN. Declining from the tip
 * panel reports LEFT_BTN and dismisses the dialog. Both title links open the remote page when the
 * network is available, otherwise a bundled asset page.
 */
package com.talrera.module.common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.ExposedDialogFragment

import com.jialeduo.rfkj.R
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.main.AgreementWebActivity
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.DialogStatement2Binding
import com.tencent.mmkv.MMKV

/**
 * 声明的弹窗
 */
class StatementDialog : ExposedDialogFragment() {

    private lateinit var binding: DialogStatement2Binding

    /**
     * Receives the chosen button. The two agree handlers return early while this is null, so the
     * dialog then stays open.
     */
    var select: IDialogSelectObjData? = null


    interface IDialogSelectObjData {
        fun onSelected(dialog: ExposedDialogFragment?, which: Int, item: Any?)
    }

    companion object {

        /**
         * Passed to onSelected for the decline on the tip panel; RIGHT_BTN is passed for either
         * agree button.
         */
        val LEFT_BTN: Int = 0
        val RIGHT_BTN: Int = 1

        @JvmStatic
        fun newInstance(): StatementDialog {
            return StatementDialog().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, which runs before the dialog is built, so the no-title
        // style is applied.
        setStyle(STYLE_NO_TITLE, R.style.hd)
    }


    /**
     * 显示提示页面（cons2），隐藏主弹窗
     */
    private fun showContent(binding: DialogStatement2Binding, view: View) {
        // Only swaps panel visibility. Nothing is reported or dismissed, so the user must still
        // choose on the tip panel.
        binding.cons2.visibility = View.VISIBLE
        binding.rlDialog.visibility = View.GONE
    }

    private fun onAgreeClicked(dialog: StatementDialog, view: View) {
        // Without a listener, the click does not dismiss, write the flag or log.
        if (dialog.select == null) {
            return
        }
        LogService.writeLog(App.mContext, "声明的弹窗：同意关闭")
        dialog.dismissAllowingStateLoss()
        // The flag is written after dismissing and before the listener runs, so the listener
        // already sees the stored false.
        MMKV.defaultMMKV().encode("check_statement_dialog", false)
        dialog.select?.onSelected(dialog, RIGHT_BTN, null)
    }

    /**
     * 不同意的点击事件
     */
    private fun onDisagreeClicked(dialog: StatementDialog, view: View) {
        // Unlike agreeing, this runs even with no listener, never touches MMKV, and notifies
        // before dismissing.
        LogService.writeLog(App.mContext, "声明的弹窗：不同意关闭")
        dialog.select?.onSelected(dialog, LEFT_BTN, null)
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Follows the same steps as onAgreeClicked for the agree button on the tip panel.
     */
    private fun onAgreeTipClicked(dialog: StatementDialog, view: View) {
        if (dialog.select == null) {
            return
        }
        LogService.writeLog(App.mContext, "声明的弹窗：同意关闭")
        dialog.dismissAllowingStateLoss()
        MMKV.defaultMMKV().encode("check_statement_dialog", false)
        dialog.select?.onSelected(dialog, RIGHT_BTN, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogStatement2Binding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts on the main panel with the tip panel hidden.
        binding.rlDialog.visibility = View.VISIBLE
        binding.cons2.visibility = View.GONE
        val privacyClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The remote page is used when online; offline, a copy bundled in assets is shown
                // instead.
                if (APPUtils.isNetworkAvailable(context)) {
                    AgreementWebActivity.toWebView(context, AppConfig.PRIVACY_USERAGREEMENT_URL)
                } else {
                    AgreementWebActivity.toWebView(context, "file:///android_asset/www/privacy_protocol.html")
                }
                Log.i("TAG_onClick", "弹窗-隐私保护声明")
            }

            // Colors the linked title and removes the default underline. The context!! here needs
            // the fragment to still be attached when the span is drawn.
            override fun updateDrawState(ds: TextPaint) { // 部分文字变色，根据需求来修改
                ds.color = ContextCompat.getColor(context!!, R.color.bm)
                ds.isUnderlineText = false
            }
        }
        val userAgreementClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (APPUtils.isNetworkAvailable(context)) {
                    AgreementWebActivity.toWebView(context, AppConfig.USERAGREEMENT_URL)
                } else {
                    AgreementWebActivity.toWebView(context, "file:///android_asset/www/user_protocol.html")
                }
                Log.i("TAG_onClick", "弹窗-用户使用协议")
            }

            override fun updateDrawState(ds: TextPaint) { // 部分文字变色，根据需求来修改
                ds.color = ContextCompat.getColor(context!!, R.color.bm)
                ds.isUnderlineText = false
            }
        }

        // The statement string takes "本" as its format argument.
        val content = getString(R.string.tn, "本")
        val contentSpannable = SpannableString(content)
        val privacyPosition: Int = content.indexOf("《隐私保护政策》")
        val userAgreementPosition: Int = content.indexOf("《用户协议》")
        // Span lengths are the title lengths: 《隐私保护政策》 has 8 characters and 《用户协议》 has 6. Both
        // titles must occur in the string, because indexOf gives -1 when a title is missing and
        // setSpan rejects a negative start.
        contentSpannable.setSpan(privacyClick, privacyPosition, privacyPosition + 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        contentSpannable.setSpan(userAgreementClick, userAgreementPosition, userAgreementPosition + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        //不设置这行代码，点击事件无效
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = contentSpannable
        } else {
            binding.tvContent.visibility = View.GONE
        }

        binding.tvLeftBtn.isSelected = false
        // Marks the right (agree) button as the selected one and the left as not selected.
        binding.tvRightBtn.isSelected = true

        binding.tvLeftBtn.setOnClickListener {
            showContent(binding, it)
        }
        binding.tvRightBtn.setOnClickListener {
            onAgreeClicked(this, it)
        }

        // The same two span objects are reused on the tip text, so links on both panels open the
        // same pages.
        val tip = getString(R.string.to)
        val sp = SpannableString(tip)
        val privacyTip = tip.indexOf("《隐私保护政策》")
        sp.setSpan(privacyClick, privacyTip, privacyTip + 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val userTip: Int = tip.indexOf("《用户协议》")
        sp.setSpan(userAgreementClick, userTip, userTip + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvContentTip.text = sp
        binding.tvContentTip.movementMethod = LinkMovementMethod.getInstance()

        binding.tvLeftBtn2.setOnClickListener {
            onDisagreeClicked(this, it)
        }
        binding.tvRightBtn2.setOnClickListener {
            onAgreeTipClicked(this, it)
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // 拦截返回键，不允许通过返回键关闭弹窗
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Returning true consumes only the back key; every other key returns false and
                // gets the dialog's default handling.
                return keyCode == KeyEvent.KEYCODE_BACK
            }
        })
    }

}
