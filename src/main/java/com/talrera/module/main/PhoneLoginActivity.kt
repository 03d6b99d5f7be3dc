/*
 * Runs one screen for three jobs, chosen by the "type" extra: logging in with an SMS code, binding
 * a phone number, or changing the bound phone number. initData reads the extras and initView sets
 * the title, the button label, the agreement row and the skip link for the chosen mode. onClick
 * checks the input and then either asks for a code through sendVerifyCode or submits. Login goes
 * phoneLogin, then the device ID check, then login1, which stores the returned account in
 * App.myAccount; bind and change go through bindPhone, which updates and saves the stored
 * account's phone. The timer, task and time fields are shared by the resend countdown in
 * sendVerifyCode and by onDestroy, which cancels them.
 */
package com.talrera.module.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.hjq.toast.ToastUtils
import com.jialeduo.rfkj.R
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.Tcallback
import com.talrera.compose.util.ToastUtil
import com.talrera.constant.MyConstants
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseKotlinActivity
import com.talrera.module.common.BanDialog
import com.talrera.module.common.JGagreemaneDialog
import com.talrera.module.common.MessageDialog
import com.talrera.net.DollService
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.util.FormatUtils
import com.talrera.util.HandlerAvatar
import com.talrera.util.LogUtil
import com.talrera.voicebroadcast.databinding.AcPhoneLoginBinding
import com.shenzhen.push.MixPushManager
import com.tencent.mmkv.MMKV
import de.greenrobot.event.EventBus
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PhoneLoginActivity : BaseKotlinActivity<AcPhoneLoginBinding>(), View.OnClickListener {

    /**
     * Runs the resend countdown. A cancelled Timer cannot take new tasks, so the code sets this to
     * null after cancelling and creates a new one when needed.
     */
    var timer: Timer? = Timer()
    /**
     * The current countdown task. sendVerifyCode builds a new one for every code request because a
     * TimerTask can only be scheduled once.
     */
    var task: TimerTask? = null
    /**
     * Seconds left on the resend countdown. It goes back to 60 each time the countdown ends.
     */
    var time = 60
    var type = TYPE_LOGIN // 1:验证码登录 2:手机号绑定 3:更换手机号
    /**
     * Only the value 1 is checked: in bind mode it makes the skip link just close this screen
     * instead of calling openH5Page.
     */
    var fromHome = 0

    override fun getContentView(): Int {
        return R.layout.am
    }

    override fun initData() {
        type = intent.getIntExtra("type", 0)
        fromHome = intent.getIntExtra("fromHome", 0)
        initView()
    }

    private fun initView() {
        viewBinding?.run {
            tvLogin.setOnClickListener(this@PhoneLoginActivity)
            tvCode.setOnClickListener(this@PhoneLoginActivity)
            // The title, the button label and whether the agreement row and skip link are shown
            // all depend on type. Only login mode shows the agreement checkbox, and only bind mode
            // shows the skip link.
            tvTitle.text = when(type) {
                TYPE_BIND -> "绑定手机号"
                TYPE_CHANGE_BIND -> "更换手机号"
                else -> "手机登录"
            }
            tvLogin.text = getString(
                when (type) {
                    TYPE_BIND, TYPE_CHANGE_BIND -> R.string.ug
                    else -> R.string.v9
                }
            )

            if (type == TYPE_LOGIN) {
                showView(clCheck)
            } else {
                hideView(clCheck)
            }
            if (type == TYPE_BIND) {
                showView(tvJump)
                tvJump.setOnClickListener {
                    if (fromHome == 1) {
                        finish()
                    } else {
                        openH5Page()
                    }
                }
            } else {
                hideView(tvJump)
            }

            // 设置协议
            setupAgreement()

            etPhone.addTextChangedListener(PhoneTextWatcher())
            etPhone.requestFocus()
        }
    }

    override fun onClick(v: View?) {
        viewBinding?.run {
            when(v) {
                tvCode -> {
                    // The button is disabled straight away, so repeated taps cannot send several
                    // requests before sendVerifyCode takes over the button state.
                    if (!validatePhone()) return
                    v?.isEnabled = false
                    sendVerifyCode()
                }

                tvLogin -> {
                    if (!validatePhone()) return
                    if (!validateCode()) return

                    // In login mode the agreement box must be ticked. If it is not, the agreement
                    // dialog is shown with a listener that gets the binding and this activity, and
                    // nothing is submitted from this tap.
                    if (type == TYPE_LOGIN && !ivCheck.isSelected) {
                        JGagreemaneDialog.newInstance().apply {
                            setOnclickListener(AgreeCheckListener(this@run, this@PhoneLoginActivity))
                        }.showAllowingLoss(supportFragmentManager, "")
                        return
                    }

                    // The isFastClick check comes after all validation, so a tap that fails
                    // validation still shows its toast.
                    if (APPUtils.isFastClick()) return 
                    val phone = etPhone.text.toString()
                    val code = etCode.text.toString()
                    
                    when(type) {
                        TYPE_BIND, TYPE_CHANGE_BIND -> {
                            // Only the bind path shows the loading indicator here; the callback in
                            // bindPhone hides it.
                            showLoadingProgress()
                            bindPhone()
                        }
                        else -> phoneLogin(phone, code)
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * Checks the trimmed text twice, first for empty and then with FormatUtils. Each failure shows
     * its own toast. Returns true when the binding is null, so callers go ahead.
     */
    private fun validatePhone(): Boolean {
        val binding = viewBinding ?: return true
        return when {
            TextUtils.isEmpty(binding.etPhone.text.toString().trim()) -> {
                ToastUtils.show("请输入手机号码")
                false
            }
            !FormatUtils.verifyPhoneNumber(binding.etPhone.text.toString().trim()) -> {
                ToastUtils.show("请输入正确的手机号码")
                false
            }
            else -> true
        }
    }

    /**
     * Only checks that the code is not empty. Its length and format are left for the server to
     * reject.
     */
    private fun validateCode(): Boolean {
        val binding = viewBinding ?: return true
        return when {
            TextUtils.isEmpty(binding.etCode.text) -> {
                ToastUtils.show("请输入短信验证码")
                false
            }
            else -> true
        }
    }

    /**
     * Sets up the countdown task first but only schedules it once the server accepts the request,
     * so a failed send never leaves the button counting down.
     */
    private fun sendVerifyCode() {
        val binding = viewBinding ?: return
        if (timer == null) timer = Timer()
        // Each tick runs on the UI thread because it changes views. Starting from 60, the first
        // tick shows "59S"; the 60th tick brings time to 0, which ends the countdown.
        task = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    time--
                    binding.tvCode.text = time.toString() + "S"
                    // When the countdown ends, the timer is cancelled and set to null, time goes
                    // back to 60, and the button is enabled again with the resend label.
                    if (time < 1) {
                        timer?.apply {
                            cancel()
                            purge()
                            timer = null
                        }
                        time = 60
                        binding.tvCode.isEnabled = true
                        binding.tvCode.text = "重新获取"
                    }
                }
            }
        }
        // The button is disabled and shows the current count before the request, so it cannot be
        // tapped while the request is loading.
        binding.tvCode.isEnabled = false
        binding.tvCode.text = time.toString() + "S"

        showLoadingProgress()
        // Sends 2 for bind and change, and 1 for login.
        val codeType = if (type==TYPE_BIND || type==TYPE_CHANGE_BIND) 2 else 1
        App.retrofit.create(LoginModel::class.java).code(binding.etPhone.text.toString().trim(), codeType)
            .enqueue(object : Tcallback<BaseEntity<String>>() {
                override fun onCallback(entity: BaseEntity<String>?, code: Int) {
                    dismissLoadingProgress()
                    when {
                        // On failure, or if the screen was destroyed, time is set to 0 and the
                        // task is run once by hand. It lowers time to -1, which is below 1, so the
                        // button switches back to the resend label right away and time resets to
                        // 60. The server message is shown if there is an entity.
                        code <= 0 || isDestroyed -> {
                            time = 0
                            task?.run()
                            entity?.run { ToastUtil.show(msg) }
                        }
                        else -> {
                            if (timer == null) timer = Timer()
                            // The first tick comes after one second and then one comes every
                            // second.
                            timer!!.schedule(task, 1000, 1000)
                            ToastUtil.show("验证码已发送")
                        }
                    }
                }
            }.acceptNullData(true))
    }

    private fun finishAndNotify() {
        finish()
        EventBus.getDefault().post(MsgEvent.obtain(2004))
    }

    /**
     * Makes the two bracketed titles inside the R.string.oc text into tappable links.
     */
    private fun setupAgreement() {
        viewBinding?.run {
            val name: String = getString(R.string.oc)
            val msp = SpannableString(name)
            // start + 6 covers all six characters of 《用户协议》, brackets included.
            name.indexOf("《用户协议》").also { start ->
                msp.setSpan(object : ClickableSpan() {
                    override fun onClick(v: View) {
                        // With a network connection this opens the address from AppConfig; without
                        // one it falls back to a page bundled in the assets. The privacy link
                        // below works the same way.
                        if (APPUtils.isNetworkAvailable(this@PhoneLoginActivity)) {
                            AgreementWebActivity.toWebView(this@PhoneLoginActivity, AppConfig.USERAGREEMENT_URL)
                        } else {
                            AgreementWebActivity.toWebView(this@PhoneLoginActivity, "file:///android_asset/www/user_protocol.html")
                        }
                        Log.i("TAG_onClick", "用户使用协议")
                    }

                    // Colours the link with R.color.bm and removes the default underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(this@PhoneLoginActivity, R.color.bm)
                        ds.isUnderlineText = false
                    }
                }, start, start + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }

            name.indexOf("《隐私政策》").also { start ->
                msp.setSpan(object : ClickableSpan() {
                    override fun onClick(v: View) {
                        if (APPUtils.isNetworkAvailable(this@PhoneLoginActivity)) {
                            AgreementWebActivity.toWebView(this@PhoneLoginActivity, AppConfig.PRIVACY_USERAGREEMENT_URL)
                        } else {
                            AgreementWebActivity.toWebView(this@PhoneLoginActivity, "file:///android_asset/www/privacy_protocol.html")
                        }
                        Log.i("TAG_onClick", "隐私保护声明")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(this@PhoneLoginActivity, R.color.bm)
                        ds.isUnderlineText = false
                    }
                }, start, start + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }

            // LinkMovementMethod is needed for a ClickableSpan to receive taps.
            tvXieyi.movementMethod = LinkMovementMethod.getInstance()
            tvXieyi.text = msp
            // Toggles ivCheck's selected state, which onClick reads as whether the user agreed.
            viewCheck.setOnClickListener {
                ivCheck.isSelected = !ivCheck.isSelected
            }
        }
    }

    /**
     * Sends the phone, the code, a fixed type of "2", the app details and the current sessionId.
     * The requestId is the current time in milliseconds, an underscore and two random characters.
     */
    private fun bindPhone() {
        val map = HashMap<String, String>().apply {
            set("phone", viewBinding?.etPhone?.text.toString())
            set("verifyCode", viewBinding?.etCode?.text.toString())
            set("type", "2")
            set("requestId", System.currentTimeMillis().toString() + "_" + APPUtils.getRandomCharAndNumr(2))
            set("appname", App.mContext.getString(com.lihang.R.string.app_name))
            set("downFrom", App.downLoadUrl)
            set("version", App.curVersion)
            set("platform", App.platForm)
            set("system", App.system)
            set("sessionId", App.myAccount.data.sessionId)
        }
        getApi().reqBindPhone(map).enqueue(object : Tcallback<BaseEntity<JSONObject>>() {
            override fun onCallback(entity: BaseEntity<JSONObject>?, code: Int) {
                dismissLoadingProgress()
                // Only a code above 0 counts as success. On failure the loading indicator is
                // hidden and nothing else happens here.
                if (code > 0) {
                    ToastUtil.show("绑定成功")
                    App.myAccount.data.phone = viewBinding?.etPhone?.text.toString()
                    // Saves the whole account as JSON under "save_my_account_data", so the new
                    // phone number is kept after a restart.
                    MMKV.defaultMMKV().encode("save_my_account_data",JSON. toJSONString(App.myAccount))
                    EventBus.getDefault().post(MsgEvent.obtain(2062))
                    finish()

                }
            }
        }.acceptNullData(true))
    }

    /**
     * Gets a device ID through ComposeManager before logging in. The parameters are the phone
     * number and the SMS code.
     */
    fun phoneLogin(account: String, pwd: String) {
        ComposeManager.loginBeforeIMEI(this@PhoneLoginActivity, MyConstants.IMEI) { imei ->
            if (TextUtils.equals(imei, "-2")) {
                //IMEI 权限无
                if (TextUtils.equals(App.downLoadUrl, "oppo.com")) {
                    val logData = App.mContext.getString(R.string.oa)
                    PermissionFloatDialog.newInstance(logData).showAllowingLoss(supportFragmentManager, null)
                    ComposeManager.getLowIMEI()
                } else {
                    MessageDialog.newCleanIns()
                        .setTitle("我们需要获取您的手机状态信息")
                        .setMsg("统计软件使用频率，请您悉知，整个过程不会泄漏您的任何隐私")
                        .setButton("不同意", "同意")
                        .setNegativeListener {
                            MyConstants.IMEI = ""
                            login1(account, pwd)
                        }.setOnClickListener {
                            ComposeManager.getLowIMEI()
                        }.showAllowingLoss(supportFragmentManager, null)

                }

            } else {
                // Posts event 2064, then stores the returned ID in MyConstants.IMEI, which login1
                // reads.
                EventBus.getDefault().post(MsgEvent.obtain(2064))
                MyConstants.IMEI = imei
                login1(account, pwd)
            }
        }
    }

    /**
     * Builds the login form with the device brand and model, the push channel and token, the IMEI,
     * the ipv6 address, the phone number, the code and app details. The requestId is made the same
     * way as in bindPhone.
     */
    fun login1(phone: String, verifycode: String) {

        LogUtil.i("LoginActivity-登录前进获取剪切板downLoad:" + APPUtils.getPromoteDownFrom(),true)
        val map = HashMap<String, String>().apply {
            set("brand", Build.BRAND)
            set("channelName", MixPushManager.getInstance().pushType)
            set("channelToken", MixPushManager.getInstance().pushToken)
            set("imei", MyConstants.IMEI)
            set("ipv6", App.ipv6)
            set("phone", phone)
            set("model", Build.MODEL)
            set("modelVersion", Build.VERSION.RELEASE)
            set("verifyCode", verifycode)
            set("requestId",System. currentTimeMillis().toString() + "_" + APPUtils.getRandomCharAndNumr(2))
            set("appname", App.app.getString(R.string.qn))
            set("downFrom",App. downLoadUrl)
            set("version", App.curVersion)
            set("platform", App.platForm)
            set("system", App.system)
        }

        // Uses a plain Retrofit Callback, so the status is read from the body's code and not from
        // the transport result.
        App.retrofit.create(LoginModel::class.java).phoneLogin(map).enqueue(object : Callback<Account> {
            override fun onFailure(call: Call<Account>, t: Throwable) {
                dismissLoadingProgress()
                ToastUtil.show("登录失败,请重新登录")
            }

            override fun onResponse(call: Call<Account>, response: Response<Account>) {
                dismissLoadingProgress()
                if (response.body() == null) {
                    ToastUtil.show("登录失败")
                    return
                }
                // code == 200 为登录成功
                when {
                    // Success needs both code 200 and data that is not null. The account is stored
                    // globally, nowTime is set in seconds, logs are uploaded and the integer 2023
                    // is posted on EventBus.
                    response.body()!!.getCode() == 200 && response.body()!!.data != null -> {
                        App.myAccount = response.body()!!
                        try {
                            App.myAccount.data.nowTime = System.currentTimeMillis() / 1000
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        LogService.uploadLog(this@PhoneLoginActivity)
                        EventBus.getDefault().post(2023)

                        val data = App.myAccount.data
                        // Downloads the avatar only on first login, and only when the avatar is an
                        // address that starts with "http".
                        if (data.firstLogin && !TextUtils.isEmpty(data.userAvatar) && App.myAccount.data.userAvatar.startsWith("http")) {
                            HandlerAvatar.downloadAvatar()
                        }
                        // The screen is not closed here; handling continues in SwitchDataCallback
                        // with this activity.
                        App.retrofit.create(DollService::class.java).reqSwitchData().enqueue(
                            SwitchDataCallback(this@PhoneLoginActivity))
                    }
                    // For codes 1400 and 1401 the account is still stored. The ban dialog gets
                    // "设备" for 1401 and "账号" for 1400.
                    response.body()!!.code == 1400 || response.body()!!.code == 1401 -> {
                        App.myAccount = response.body()!!
                        val banType: String

                        banType = if (response.body()!!.code == 1401) {
                            "设备"
                        } else {
                            "账号"
                        }

                        BanDialog.newInstance(banType).showAllowingLoss(supportFragmentManager, null)
                    }
                    else -> if (response.body() != null) {
                        ToastUtil.show(response.body()!!.msg)
                    }
                }
            }
        })
    }

    private fun openH5Page() {
        APPUtils.handle2H5page(this)
    }

    /**
     * Cancels and clears the timer and the task, so no countdown tick changes views after the
     * screen is destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer?.purge()
        timer = null
        task?.cancel()
        task = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * TYPE_LOGIN, TYPE_BIND and TYPE_CHANGE_BIND are the values for the "type" extra; both start
     * helpers put type on the intent.
     */
    companion object {
        const val TYPE_LOGIN = 1
        const val TYPE_BIND = 2
        const val TYPE_CHANGE_BIND = 3

        @JvmStatic
        fun start(context: Context, type: Int){
            val intent = Intent(context, PhoneLoginActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

         @JvmStatic
         fun start(context: Context, type: Int, fromHome:Int){
            val intent = Intent(context, PhoneLoginActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("fromHome", fromHome)
            context.startActivity(intent)
        }
    }
}
