/*
 * Shows the account settings screen: two notification switches saved in MMKV, the version row, the
 * user id, links to agreement and data-list web pages, a record-number entry, account cancellation
 * and logout. initData reads the stored values, fills the views and binds every click to one of
 * the private handlers, which each start a page, a dialog or a write. The switches only persist
 * flags, and turning on the global notice also posts an EventBus event. Logout sends a server
 * request that is not waited on, then opens LoginActivity and clears local state through APPUtils.
 */
package com.talrera.module.myinfo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.CompoundButton
import com.jialeduo.rfkj.R
import com.talrera.bean.VersionInfoBean
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.kt.showToast
import com.talrera.compose.net.Tcallback
import com.talrera.compose.util.ToastUtil
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.UpdateDialog
import com.talrera.module.main.LoginActivity
import com.talrera.module.main.WebViewActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.AcSettingsABinding
import com.tencent.mmkv.MMKV
import de.greenrobot.event.EventBus
import org.json.JSONObject

class ASettingsActivity : BaseKotlinActivity<AcSettingsABinding>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ASettingsActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initData() {
        super.initData()
        viewBinding?.run {
            // The float switch, its label and line4 are shown only when Account.isDollPage() is
            // true. Otherwise they are hidden but still initialised and bound below.
            if(Account.isDollPage()){
                showView(tvFloat,swiFloat,line4)
            }else{
                hideView(tvFloat,swiFloat,line4)
            }
            //设置备案号
            tvBeian.text = Html.fromHtml(App.mContext.getString(R.string.beian_html))
            //设置总开关
            val globalNoticeEnabled =
                MMKV.defaultMMKV().decodeBool("is_open_global_notice" + Account.curUid(), true)
            //厂商推送
            val channelNoticeEnabled = MMKV.defaultMMKV()
                .decodeBool("is_open_channel_push_token", true)
            // Both flags read true when never written. The global notice key ends with
            // Account.curUid(), so each account keeps its own value. The channel push key has no
            // suffix and is shared by every account on the device.
            swiPush.isChecked = channelNoticeEnabled
            swiFloat.isChecked = globalNoticeEnabled
            // The listeners are attached only after isChecked is assigned, so loading the stored
            // state does not call the setters and rewrite MMKV.
            swiPush.setOnCheckedChangeListener { buttonView, isChecked ->
                setChannelPushEnabled(buttonView, isChecked)
            }
            swiFloat.setOnCheckedChangeListener { buttonView, isChecked ->
                setGlobalNoticeEnabled(buttonView, isChecked)
            }
            //设置新版本
            val latestVer = MMKV.defaultMMKV()
                .decodeString("latest_ver", App.curVersion)
            // If "latest_ver" was never stored, App.curVersion is used, so the current version is
            // checked against itself. shouldUpdate and latestVer are read once here and captured
            // by the version listener, so a version stored later is seen only when initData runs
            // again.
            val shouldUpdate = APPUtils.needUpdate(latestVer)
            //设置新版本
            ivVersionNew.visibility = if (shouldUpdate) View.VISIBLE else View.GONE
            //当前版本
            tvVersion.text = App.curVersion
            //账号id
            tvId.text = App.myAccount.data.userId.toString()

            tvVersionTip.setOnClickListener { v -> onVersionClick(shouldUpdate, latestVer, this@ASettingsActivity,v) }
            tvAccountTip.setOnClickListener { v -> openLogoffPage(this@ASettingsActivity,v) }
            tvUse.setOnClickListener { v -> openUserAgreement(this@ASettingsActivity,v) }
            tvPrivacy.setOnClickListener { v -> openPrivacyPolicy(this@ASettingsActivity,v) }
            tvLogout.setOnClickListener { v -> showLogoutDialog(this@ASettingsActivity,v) }
            tvBeian.setOnClickListener { v -> onBeianClick(this@ASettingsActivity,v) }
            tvPersonalList.setOnClickListener { v -> openDataCollectionList(this@ASettingsActivity,v) }
            tvThirdList.setOnClickListener { v -> openThirdSdkList(this@ASettingsActivity,v) }
        }
    }


    //第三方SDK列表
    private fun openThirdSdkList(activity: ASettingsActivity, v: View) {
        // The first %s takes AppConfig.Activate_URL and the second the app_name string. project
        // and os are fixed query values.
        val url = String.format(
            "%s/protocol/thirdSdk?appName=%s&project=jld&os=android", AppConfig.Activate_URL,  activity.getString(R.string.app_name)
        )
        WebViewActivity.toWebView(activity, url)
    }

    //个人信息列表
    private fun openDataCollectionList(activity: ASettingsActivity, v: View) {
        // The device model and OS release string are sent as query parameters along with the app
        // name.
        val url = String.format(
            "%s/protocol/dataCollectionList?appName=%s&project=jld&model=%s&os=%s", AppConfig.Activate_URL, activity.getString(R.string.app_name),
            Build.MODEL,  //手机型号
            Build.VERSION.RELEASE //手机系统版本号
        )
        WebViewActivity.toWebView(activity, url)
    }

    private fun onBeianClick(activity: ASettingsActivity, v: View) {
        // The toast shows first. Then the record number from resources is copied and the registry
        // page is opened by whatever app handles a plain VIEW intent for that URI.
        showToast(1, "备案号已复制到剪切板")

        APPUtils.copyToClipboard(activity, activity.getString(R.string.beian_number))

        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val beianUrl = "https://beian.miit.gov.cn/Integrated#/home"
        val contentUrl = Uri.parse(beianUrl)
        intent.data = contentUrl
        activity.startActivity(intent)
    }

    /**
     * Saved under the per-account key read in initData. Event 2025 is posted only when the switch
     * is turned on; turning it off only writes the flag.
     */
    private fun setGlobalNoticeEnabled(buttonView: CompoundButton, isChecked: Boolean) {
        MMKV.defaultMMKV().encode("is_open_global_notice" + Account.curUid(), isChecked)
        if (isChecked) {
            val event = MsgEvent()
            event.what = 2025
            EventBus.getDefault().post(event)
        }
    }

    private fun showLogoutDialog(activity: ASettingsActivity, v: View) {
        // The dialog's click listener runs onLogoutClick, which does the actual logout.
        MessageDialog.newCleanIns().setTitle("是否确定要退出登录？")
            .setButton("取消", "退出登录").setOnClickListener { v -> onLogoutClick(activity, v) }
            .showAllowingLoss(supportFragmentManager, null)
    }


    ///点击退出登录
    private fun onLogoutClick(activity: ASettingsActivity, v: View) {
        // requestLogout builds its call with Account.curSid() right away, so it runs before
        // APPUtils.outLogin and logoff. LoginActivity is started with FLAG_ACTIVITY_NEW_TASK
        // before local state is cleared.
        requestLogout()
        val intent = Intent(activity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        APPUtils.outLogin(activity, false)
        APPUtils.logoff(activity)
    }


    private fun openPrivacyPolicy(activity: ASettingsActivity, v: View) {
        WebViewActivity.toWebView(
            activity, AppConfig.PRIVACY_USERAGREEMENT_URL
        )
    }

    private fun openUserAgreement(activity: ASettingsActivity, v: View) { //参数2：协议相关介绍
        WebViewActivity.toWebView(activity, AppConfig.USERAGREEMENT_URL)
    }

    private fun openLogoffPage(activity: ASettingsActivity, v: View) {
        LogoffActivity.start(activity)
    }

    /**
     * Opens UpdateDialog with mustUpdate set to 1. If "apk_url" or "alwefjinfo" is missing,
     * downloadAddr and verIntro keep the values a fresh VersionInfoBean already holds.
     */
    private fun onVersionClick(shouldUpdate: Boolean, latestVersion: String?, activity: ASettingsActivity, v: View) {
        if (shouldUpdate) {
            val info = VersionInfoBean()
            info.newestVersion = latestVersion
            info.downloadAddr =
                MMKV.defaultMMKV().decodeString("apk_url", info.downloadAddr)
            info.verIntro =
                MMKV.defaultMMKV().decodeString("alwefjinfo", info.verIntro)
            info.mustUpdate = 1
            val dialog = UpdateDialog.newInstance(info)
            dialog.showAllowingLoss(activity.supportFragmentManager, null)
        } else {
            ToastUtil.show("已经是最新版本！")
        }
    }

    /**
     * Only persists the flag. Nothing else is notified here, so readers of the key see the change
     * only the next time they decode it.
     */
    private fun setChannelPushEnabled(buttonView: CompoundButton, isChecked: Boolean) {

        MMKV.defaultMMKV().encode("is_open_channel_push_token", isChecked)

    }

    /**
     * 请求退出登录
     */
    private fun requestLogout() {
        // The callback body is empty, the toast is turned off and null data is accepted. The
        // result is ignored, and local logout in onLogoutClick goes ahead without waiting for it.
        val service: DollService = App.retrofit.create(DollService::class.java)
        val call = service.logOut(Account.curSid())
        call.enqueue(object : Tcallback<BaseEntity<JSONObject?>>() {
            override fun onCallback(response: BaseEntity<JSONObject?>?, code: Int) {
            }
        }.showToast(false).acceptNullData(true))
    }
}
