/*
 * Drives the splash screen: it checks the account, may show a statement dialog, then obtains a
 * device identifier and routes either to guest sign-in or to the home screen. initData runs
 * acquireIMEI at once when showStatementDialog returns true; otherwise the dialog runs it when the
 * user accepts. The refuse, invalid, valid and Hw callbacks, and any exception thrown by the call,
 * each lead to proceed. proceed starts the IPv6 lookup and schedules message 100 or 200 on the
 * shared main-thread handler, whose messages end in out, which closes the activity three seconds
 * later.
 */
package com.talrera.module.main

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.fragment.app.ExposedDialogFragment
import com.jialeduo.rfkj.R
import com.talrera.bean.Data
import com.talrera.bean.IPv6Entity
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.im.IgnorFirstConnect
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.Tcallback
import com.talrera.compose.oaid.AppIdsUpdater
import com.talrera.compose.util.LogUtil
import com.talrera.constant.MyConstants
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.StatementDialog
import com.talrera.module.main.fragment.IMainModule
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.ActivityWelcomeBinding
import com.tencent.mmkv.MMKV

class WelcomeActivity : BaseKotlinActivity<ActivityWelcomeBinding>(), IgnorFirstConnect {

    /**
     * Milliseconds proceed waits before sending routing message 100 or 200.
     */
    val delyTime = 2000L
    /**
     * Stays empty until the posted block in proceed fills it from APPUtils.getPromoteDownFrom.
     */
    var downLoadUrlFromClip = "" // 用于存放拿到的downUrl的值
    /**
     * Bound to the main looper, so routing and activation run on the UI thread. out() runs after
     * every message, whatever its what value, so message 500 also schedules a finish.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Sent only by requestIpv6Info with a 1000 ms delay; it fires only if the IPv6
                // callback has not removed it first.
                500 -> { // ipv6请求超过1秒，直接激活
                    APPUtils.activateUser()
                }

                100 -> {
                    APPUtils.clickOnGuestMode(this@WelcomeActivity)
                }

                200 -> {// 直接进入home
                    val intent = Intent(this@WelcomeActivity, HomeActivity::class.java)
                    intent.putExtra("from_welcome_activity", true)
                    startActivity(intent)
                }
            }
            out()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, back: Boolean) {
            val intent = Intent(context, WelcomeActivity::class.java)
            intent.putExtra("back", back)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun acquireIMEI() {
        App.app.delayRun()
        try {
            // The result arrives through the AppIdsUpdater callbacks below. A synchronous
            // exception goes to the catch, which calls proceed so the splash does not stall.
            ComposeManager.injectIMEI(
                this@WelcomeActivity,
                Account.isSidInvalid(),
                object : AppIdsUpdater {
                    // Empty, so routing waits for another callback.
                    override fun onIdGetConfirm() {
                    }

                    /**
                     * id证书使用期限到期了，需要更新证书
                     */
                    override fun onIdCertExpired() {
                        // Requests a fresh certificate; proceed is not called on this path, so
                        // continuing is left to CertExpiredCallback.
                        App.phpRetrofit.create(DollService::class.java).reqPem(getString(R.string.qn))
                            .enqueue(
                                CertExpiredCallback(this@WelcomeActivity).acceptNullData(true)
                                    .showToast(false)
                            )
                    }

                    override fun onIdsRefuse() {
                        proceed()
                    }

                    override fun onIdsInValid() {
                        // The identifier is treated as unusable here, so the local lookup is used
                        // instead.
                        fallbackToLocalImei()
                    }

                    /**
                     * 获取到正确的oaid
                     */
                    override fun onIdsValid(id: String?) {
                        LogUtil.d("获取到的imei为$id")
                        // Stored before proceed so later requests can read it.
                        MyConstants.IMEI = id
                        proceed()
                    }

                    override fun onIdsHw() {
                        // Routing waits until the user taps the single button.
                        MessageDialog.newInstance().setMsg(getString(R.string.mq))
                            .setButton("", "我知道了").singleButton().setOnClickListener {
                                proceed()
                            }.showAllowingLoss(supportFragmentManager, null)
                    }
                })
        } catch (e: Exception) {
            proceed()
        }
    }


    /**
     * Returns true when the stored flag is false, and the caller then goes on at once. On first
     * launch the default is true, so the dialog is shown and false is returned; the dialog then
     * drives the flow, with which == 1 continuing and any other value closing the activity.
     */
    private fun showStatementDialog(): Boolean {
        return if (MMKV.defaultMMKV().decodeBool("check_statement_dialog", true)) {
            val statementDialog = StatementDialog.newInstance()
            statementDialog.select = object : StatementDialog.IDialogSelectObjData {
                override fun onSelected(dialog: ExposedDialogFragment?, which: Int, data: Any?) {
                    if (which == 1) {
                        dialog!!.dismissAllowingStateLoss()
                        acquireIMEI()
                    } else {
                        finish()
                    }
                }
            }
            statementDialog.showAllowingLoss(supportFragmentManager, "statementDialog")
            false
        } else {
            true
        }
    }

    private fun fallbackToLocalImei() {
        val imei = APPUtils.getIMEI()
        MyConstants.IMEI = imei//不兼容则回退至本地获取IMEI的方式
        proceed()
    }

    // 请求ipv6地址
    private fun requestIpv6Info() {
        // Whichever comes first, this timeout or the reply, activates the user, and the other side
        // skips activation.
        handler.sendEmptyMessageDelayed(500, 1000)//1秒后无论用时多久都执行服务器激活接口
        App.ipv6Retrofit.create(IMainModule::class.java).getipv6()
            .enqueue(object : Tcallback<BaseEntity<IPv6Entity>>() {
                override fun onCallback(t: BaseEntity<IPv6Entity>?, success: Int) {

                    // Checked before removal. A reply at 400 ms finds 500 still pending: it stores
                    // the IP and then activates. A reply at 1500 ms finds the handler has already
                    // consumed 500, so it does not activate a second time.
                    val timeoutPending = handler.hasMessages(500)
                    handler.removeMessages(500)
                    if (success > 0) {
                        // The IP is saved only when the server flags IPv6; a failed call or null
                        // data leaves IPV6IP unchanged.
                        if (t?.data?.ipv6 == true) {
                            MyConstants.IPV6IP = t?.data?.ip
                            LogUtil.d("-ipv6---${MyConstants.IPV6IP}")
                        }

                    }
                    if (timeoutPending) {
                        APPUtils.activateUser()
                    }
                }
            })

    }

    fun proceed() {
        requestIpv6Info()
        // The clipboard read and routing run later, from the decor view's message queue, not
        // inside the callback that called proceed.
        window.decorView.post {
            downLoadUrlFromClip = APPUtils.getPromoteDownFrom()
            LogUtil.dx("WelcomActivity-登录前进获取剪切板downLoad:${downLoadUrlFromClip}")
            if (isLoggedIn().not()) {
                // Guest path: an empty Account and Data replace the current account before guest
                // mode runs two seconds later.
                App.myAccount = Account()
                App.myAccount.data = Data()
                handler.sendEmptyMessageDelayed(100, delyTime)
            } else {
                handler.sendEmptyMessageDelayed(200, delyTime)
            }
        }

    }

    override fun initData() {
        super.initData()
        // Runs before the dialog decision, so isLoggedIn later sees its effect.
        APPUtils.checkAccount()
        if (showStatementDialog()) {
            acquireIMEI()//关闭的时候直接请求
        }
    }

    private fun isLoggedIn(): Boolean {
        // Logged in only when the account, its data and a non-empty token all exist.
        return App.myAccount != null && App.myAccount.data != null && !TextUtils.isEmpty(App.myAccount.data.token)
    }

    fun out() {
        // For message 200, HomeActivity has already been started when this delayed finish runs.
        handler.postDelayed({ this@WelcomeActivity.finish() }, 3000)
    }
}
