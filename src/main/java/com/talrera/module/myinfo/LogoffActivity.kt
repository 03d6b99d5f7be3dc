package com.talrera.module.myinfo

import android.content.Context
import android.content.Intent
import android.view.View
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.compose.util.ToastUtil
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.MessageDialog
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.AcLogoffBinding
import org.json.JSONObject

class LogoffActivity : BaseKotlinActivity<AcLogoffBinding>() {

    override fun initData() {
        super.initData()
        viewBinding?.run {
            tvRuleCheck.setOnClickListener { v -> toggleRuleCheck(this@run,v) }
            stLeft.setOnClickListener { v -> onRuleAgreedLogoffClick(this@run, this@LogoffActivity,v) }
            stRight.setOnClickListener { v -> onCancelClick(this@LogoffActivity,v) }
        }
    }

    private fun onCancelClick(activity: LogoffActivity, v: View) {
        activity.finish()
    }

    private fun onRuleAgreedLogoffClick(vb: AcLogoffBinding, activity: LogoffActivity, v: View) {
        // Without the rules selected, only a toast is shown. The dialog's negative listener is the
        // one wired to onLogoffConfirmed, so that button starts the request.
        if (vb.tvRuleCheck.isSelected) {
            MessageDialog.newCleanIns()
                .setTitle("为了保障您的账号安全，请再次确认是否注销账号，注销之后资产全部清空，且无法找回。")
                .setButton("注销账号", "暂不注销").setNegativeListener { v -> onLogoffConfirmed(activity,v) }
                .showAllowingLoss(supportFragmentManager, null)
        } else {
            ToastUtil.show("请认真阅读注销账号条例，并勾选中阅读并同意按钮")
        }
    }

    private fun onLogoffConfirmed(activity: LogoffActivity, v: View) {
        activity.requestLogoff()
    }

    private fun requestLogoff() {
        showLoadingProgress()
        val service = App.retrofit.create(DollService::class.java)
        // The request uses the user id, not the session id. The progress indicator closes on every
        // callback. Only code > 0 counts as success, and any other code leaves the user logged in
        // without a message.
        service.logoff(Account.curUid()).enqueue(object :
            Tcallback<BaseEntity<JSONObject?>>() {
            override fun onCallback(response: BaseEntity<JSONObject?>?, code: Int) {
                dismissProgress()
                if (code > 0) {
                    ToastUtil.show("注销成功")
                    APPUtils.outLogin(this@LogoffActivity, false)
                    APPUtils.logoff(this@LogoffActivity)
                }
            }
        }.acceptNullData(true))
    }

    private fun toggleRuleCheck(vb: AcLogoffBinding, activity: View) {
        // Each tap flips the selected state; stLeft reads this state.
        vb.tvRuleCheck.isSelected = !vb.tvRuleCheck.isSelected
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, LogoffActivity::class.java)
            context.startActivity(starter)
        }
    }
}
