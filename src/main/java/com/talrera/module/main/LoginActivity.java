/*
 * Runs the sign-in screen: a phone number with an SMS code, or a third-party login keyed "wx" or
 * "douyin". Each button first needs the agreement checkbox and then ComposeManager.loginBeforeIMEI
 * before any request goes out. The phone path posts device and install fields to
 * LoginModel.phoneLogin. Third-party results arrive as a ThirdPartyRespond event, are copied into
 * this activity's fields and sent on through login1. Both paths handle a code-200 reply the same
 * way: the account goes into App.myAccount, switch data is fetched, and the account is saved to
 * MMKV before APPUtils.handle2H5page takes over.
 */
package com.talrera.module.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.jialeduo.rfkj.R;
import com.jialeduo.rfkj.douyinapi.DouYinEntryActivity;
import com.talrera.bean.Data;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.ThirdPartyRespond;
import com.talrera.compose.main.CheckListener;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.AppExecutors;
import com.talrera.compose.util.ToastUtil;
import com.talrera.constant.MyConstants;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.CompatDialogK;
import com.talrera.module.common.BanDialog;
import com.talrera.module.common.JGagreemaneDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.HandlerAvatar;
import com.talrera.util.LogUtil;
import com.orhanobut.logger.Logger;
import com.shenzhen.push.MixPushManager;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements RadioGroup.OnCheckedChangeListener so the environment radio group in the panel gated
 * by AppConfig.APP_SHOW_TEST_DIALOG reports to onCheckedChanged.
 */
public class LoginActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * The views below are bound by ButterKnife, so they are only usable after the base class has
     * bound the layout from getContentView.
     */
    @BindView(R.id.lw) EditText etPhone;
    @BindView(R.id.ls) EditText etCode;
    @BindView(R.id.aaq) TextView tvCode;
    @BindView(R.id.q7) ImageView iv_check;
    @BindView(R.id.ad_) TextView tv_login;
    @BindView(R.id.ahi) View tv_wx_login;
    @BindView(R.id.qr) View iv_douyin_login;
    @BindView(R.id.rr) ImageView iv_logo;
    @BindView(R.id.a1a) RadioGroup rg;
    @BindView(R.id.v9) LinearLayout llIdLogin;
    @BindView(R.id.vb) LinearLayout llLogin;

    @BindView(R.id.a0u) RadioButton rb2;
    @BindView(R.id.a0v) RadioButton rb3;
    @BindView(R.id.ahj) TextView tv_xieyi;
    @BindView(R.id.aiy) View view_check;
    /**
     * Filled by afterTextChanged from the token field and sent by onViewClicked as the loginToken
     * of a "weixin" login1 call.
     */
    private String wxToken;//微信token  测试环境直接使用
    private String verifyCodeInput;
    private int loginType = 1;

    //第三方登录返回的用户信息
    private String openId;
    private String accessToken;
    /**
     * The fields from here to city are overwritten by onEventMainThread for each third-party
     * result, and some of them are then passed to login1; a "douyin" result leaves platformOpenId,
     * sex and the location fields as they were.
     */
    private String platformOpenId = "";
    private String nickName = "";
    private String sex = "";
    private String unionId = ""; //uid
    private String avatar = "";//头像
    private String country;
    private String province;
    private String city;
    /**
     * Created anew on each successful code request and kept here only so onDestroy can cancel it.
     */
    CountDownTimer countDownTimer;

    @Override
    protected int getContentView() {
        return R.layout.b9;
    }

    @Override
    protected int getStatusColor() {
        return 0;
    }

    @Override
    protected void initData() {
        setStatusBarWordColor(false);
        // The environment panel is shown only when this flag is set; otherwise the radio group
        // gets no listener and the environment is never switched from this screen.
        if (AppConfig.APP_SHOW_TEST_DIALOG) {
            llLogin.setVisibility(View.VISIBLE);
            rg.setOnCheckedChangeListener(this);
            // Reads back the choice that onCheckedChanged stores under this same key; any value
            // other than OPERATION, including the empty default, selects rb2.
            String environment = MMKV.defaultMMKV().decodeString("environment_selecet", "");
            if (TextUtils.equals(environment, AppConfig.Environment.OPERATION.name())) {
                // rg.check fires onCheckedChanged when it changes the checked button, so restoring
                // the choice also reruns the environment switch at startup.
                rg.check(rb3.getId());
                llIdLogin.setVisibility(View.GONE);
            } else {
                rg.check(rb2.getId());
                llLogin.setVisibility(View.VISIBLE);
            }
        } else {
            llLogin.setVisibility(View.GONE);
        }
        // Click handlers are set in code rather than through @OnClick, so each one runs only after
        // initData.
        tvCode.setOnClickListener(this::onGetCodeClicked);
        tv_login.setOnClickListener(this::onPhoneLoginClicked);
        tv_wx_login.setOnClickListener(this::onWxLoginClicked);
        iv_douyin_login.setOnClickListener(this::onDouyinLoginClicked);
        //隐私协议
        String content = getString(R.string.oc);
        SpannableString spannableString = new SpannableString(content);

        // The span covers 6 characters, the full length of the bracketed title, brackets included;
        // the title must appear in R.string.oc for indexOf to give a valid start.
        final int agreementStart = content.indexOf("《用户协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the remote agreement page when a network is available, and otherwise the
                // copy bundled in the app assets.
                if (APPUtils.isNetworkAvailable(LoginActivity.this)) {
                    AgreementWebActivity.toWebView(LoginActivity.this, AppConfig.USERAGREEMENT_URL);
                } else {
                    AgreementWebActivity.toWebView(LoginActivity.this, "file:///android_asset/www/user_protocol.html");
                }

                Log.i("TAG_onClick", "用户使用协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link in the theme color without an underline, overriding
                // ClickableSpan's default link style.
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.bm));
                ds.setUnderlineText(false);//去掉下划线
            }
        }, agreementStart, agreementStart + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // As above, 6 is the length of this bracketed title including its brackets.
        final int protocolStart = content.indexOf("《隐私政策》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (APPUtils.isNetworkAvailable(LoginActivity.this)) {
                    AgreementWebActivity.toWebView(LoginActivity.this, AppConfig.PRIVACY_USERAGREEMENT_URL);
                } else {
                    AgreementWebActivity.toWebView(LoginActivity.this, "file:///android_asset/www/privacy_protocol.html");
                }
                Log.i("TAG_onClick", "隐私保护声明");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.bm));
                ds.setUnderlineText(false);//去掉下划线
            }
        }, protocolStart, protocolStart + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xieyi.setText(spannableString);

        view_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state of iv_check is the agreement acceptance; every login handler
                // reads it, and the consent dialogs also set it.
                iv_check.setSelected(!iv_check.isSelected());
            }
        });

    }

    /**
     * 判断手机号输入是否合法
     *
     * @return 输入的手机号码是否相符合
     */
    private boolean checkPhoneInput() {

        // Both checks use the trimmed text; an empty value is reported before the format check in
        // FormatUtils.verifyPhoneNumber, and each failure shows its own toast and returns false.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtil.show("请输入手机号码");
            return false;
        }
        if (!FormatUtils.verifyPhoneNumber(etPhone.getText().toString().trim())) {
            ToastUtil.show("请输入正确的手机号码");
            return false;
        }

        return true;
    }

    /**
     * 判断验证码是否合法
     *
     * @return 输入的验证码是否合法
     */
    private boolean checkCodeInput() {
        // The trimmed text is checked, so a code of only spaces counts as empty.
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            ToastUtil.show("请输入短信验证码");
            return false;
        }
        return true;
    }



    /**
     * 获取验证码
     *
     * @param v 按钮
     */
    private void onGetCodeClicked(View v) {
        // The button is disabled before the request so repeated taps cannot start more requests;
        // it is re-enabled only on failure or when the countdown ends.
        tvCode.setEnabled(false);
        requestVerifyCode(etPhone.getText().toString().trim());
    }

    /**
     * 请求验证码
     *
     * @param mobile 手机号码
     */
    private void requestVerifyCode(String mobile) {

        showLoadingProgress();
        // acceptNullData(true) is set on the callback, and onCallback checks result for null
        // before reading msg.
        App.retrofit.create(LoginModel.class).code(mobile, 1).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> result, int erCode) {

                dismissLoadingProgress();

                // A positive erCode counts as success; zero or negative shows the server message,
                // when there is one, and lets the user try again.
                if (erCode > 0) {
                    ToastUtil.show("验证码已发送");

                    // The countdown lasts 60000 ms with a tick every 1000 ms; onTick divides the
                    // remaining time by 1000 with integer division, so 42300 ms left shows "42s".
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long second = millisUntilFinished / 1000;
                            tvCode.setText(second + "s");
                        }

                        @Override
                        public void onFinish() {
                            // Only the end of the countdown restores the label and re-enables the
                            // button.
                            tvCode.setText("重新获取");
                            tvCode.setEnabled(true);
                        }
                    };

                    countDownTimer.start();
                } else {
                    if (result != null) {

                        ToastUtil.show(result.msg);
                    }
                    tvCode.setEnabled(true);
                }
            }
        }.acceptNullData(true));
    }

    /**
     * 点击登录按钮,调用登录逻辑
     *
     * @param v 按钮
     */
    private void onPhoneLoginClicked(View v) {

        // Returns at once when APPUtils.isFastClick reports a repeated tap, so one quick double
        // tap sends a single login.
        if (APPUtils.isFastClick()) return;

        // 通过
        if (checkPhoneInput() && checkCodeInput()) {

            // Without agreement, a consent dialog is shown; accepting it checks the box and calls
            // phoneLogin directly, without the loginBeforeIMEI step used below.
            if (!iv_check.isSelected()) {
                JGagreemaneDialog dialog = JGagreemaneDialog.newInstance();
                dialog.setOnclickListener(new CompatDialogK.OnclickListener() {
                    @Override
                    public void onClick(@NonNull Object o, @NonNull CompatDialogK.ChooseCode chooseCode) {
                        if (CompatDialogK.ChooseCode.OK == chooseCode) {
                            iv_check.setSelected(true);
                            phoneLogin(etPhone.getText().toString().trim(), etCode.getText().toString().trim());
                        }
                    }
                });
                // Returns here so the login waits for the dialog's answer instead of going on at
                // once.
                dialog.showAllowingLoss(getSupportFragmentManager(), "");
                return;
            }
            // loginBeforeIMEI is given the stored IMEI and reports a value to doNext; "-2" leads
            // to the permission dialogs, and any other value goes straight to the login.
            ComposeManager.loginBeforeIMEI(this, MyConstants.IMEI, new CheckListener() {
                @Override
                public void doNext(String imei) {
                    if (TextUtils.equals(imei, "-2")) {
                        // For one fixed value of App.downLoadUrl a PermissionFloatDialog is shown
                        // and getLowIMEI is called, and no login is started from this branch.
                        if (TextUtils.equals(App.downLoadUrl, "oppo.com")) {
                            PermissionFloatDialog.newInstance(App.mContext.getString(R.string.oa)).showAllowingLoss(getSupportFragmentManager(), null);
                            ComposeManager.getLowIMEI();
                        } else {
                            // Here the negative listener still calls phoneLogin, while the other
                            // listener only calls ComposeManager.getLowIMEI and starts no login
                            // itself.
                            MessageDialog.newCleanIns()
                                    .setTitle("我们需要获取您的手机状态信息")
                                    .setMsg("统计软件使用频率，请您悉知，整个过程不会泄漏您的任何隐私")
                                    .setButton("不同意", "同意")
                                    .setNegativeListener(view -> retryPhoneLogin(view))
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ComposeManager.getLowIMEI();
                                        }
                                    }).showAllowingLoss(getSupportFragmentManager(), null);
                        }
                    } else {
                        // The imei from doNext is not passed on here; phoneLogin reads
                        // MyConstants.IMEI itself when it builds the request.
                        EventBus.getDefault().post(MsgEvent.obtain(2064));
                        phoneLogin(etPhone.getText().toString().trim(), etCode.getText().toString().trim());
                    }
                }

                private void retryPhoneLogin(View view) {
                    phoneLogin(etPhone.getText().toString().trim(), etCode.getText().toString().trim());
                }
            });
        }
    }

    private void onWxLoginClicked(View v) {

        // Follows the same steps as onPhoneLoginClicked, with no input to check first; the login
        // step is wxLogin.
        if (APPUtils.isFastClick()) return;

        if (!iv_check.isSelected()) {
            JGagreemaneDialog dialog = JGagreemaneDialog.newInstance();
            dialog.setOnclickListener(new CompatDialogK.OnclickListener() {
                @Override
                public void onClick(@NonNull Object o, @NonNull CompatDialogK.ChooseCode chooseCode) {
                    if (CompatDialogK.ChooseCode.OK == chooseCode) {
                        iv_check.setSelected(true);
                        // Accepting the agreement from this dialog passes the stored IMEI on, since
                        // wxLogin writes its argument into MyConstants.IMEI.
                        wxLogin(MyConstants.IMEI);
                    }
                }
            });
            dialog.showAllowingLoss(getSupportFragmentManager(), "");
            return;
        }
        ComposeManager.loginBeforeIMEI(this, MyConstants.IMEI, new CheckListener() {
            @Override
            public void doNext(String imei) {
                if (TextUtils.equals(imei, "-2")) {
                    if (TextUtils.equals(App.downLoadUrl, "oppo.com")) {
                        PermissionFloatDialog.newInstance(App.mContext.getString(R.string.oa)).showAllowingLoss(getSupportFragmentManager(), null);
                        ComposeManager.getLowIMEI();
                    } else {
                        MessageDialog.newCleanIns()
                                .setTitle("我们需要获取您的手机状态信息")
                                .setMsg("统计软件使用频率，请您悉知，整个过程不会泄漏您的任何隐私")
                                .setButton("不同意", "同意")
                                .setNegativeListener(view -> retryWxLogin(view))
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ComposeManager.getLowIMEI();
                                    }
                                }).showAllowingLoss(getSupportFragmentManager(), null);
                    }
                } else {
                    EventBus.getDefault().post(MsgEvent.obtain(2064));
                    // wxLogin stores the value reported by doNext in MyConstants.IMEI before
                    // starting the login.
                    wxLogin(imei);
                }
            }

            private void retryWxLogin(View view) {
                // Passing "" clears MyConstants.IMEI, so a login taken through the negative
                // listener sends an empty imei field.
                wxLogin("");
            }
        });
    }

    private void onDouyinLoginClicked(View v) {

        // Follows the same steps as onWxLoginClicked, but every branch calls
        // DouYinEntryActivity.loginIntoDouyin and none of them writes MyConstants.IMEI.
        if (APPUtils.isFastClick()) return;

        if (!iv_check.isSelected()) {
            JGagreemaneDialog dialog = JGagreemaneDialog.newInstance();
            dialog.setOnclickListener(new CompatDialogK.OnclickListener() {
                @Override
                public void onClick(@NonNull Object o, @NonNull CompatDialogK.ChooseCode chooseCode) {
                    if (CompatDialogK.ChooseCode.OK == chooseCode) {
                        iv_check.setSelected(true);
                        DouYinEntryActivity.loginIntoDouyin(LoginActivity.this);
                    }
                }
            });
            dialog.showAllowingLoss(getSupportFragmentManager(), "");
            return;
        }
        ComposeManager.loginBeforeIMEI(this, MyConstants.IMEI, new CheckListener() {
            @Override
            public void doNext(String imei) {
                if (TextUtils.equals(imei, "-2")) {
                    if (TextUtils.equals(App.downLoadUrl, "oppo.com")) {
                        PermissionFloatDialog.newInstance(App.mContext.getString(R.string.oa)).showAllowingLoss(getSupportFragmentManager(), null);
                        ComposeManager.getLowIMEI();
                    } else {
                        MessageDialog.newCleanIns()
                                .setTitle("我们需要获取您的手机状态信息")
                                .setMsg("统计软件使用频率，请您悉知，整个过程不会泄漏您的任何隐私")
                                .setButton("不同意", "同意")
                                .setNegativeListener(view -> retryDouyinLogin(view))
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ComposeManager.getLowIMEI();
                                    }
                                }).showAllowingLoss(getSupportFragmentManager(), null);
                    }
                } else {
                    EventBus.getDefault().post(MsgEvent.obtain(2064));
                    DouYinEntryActivity.loginIntoDouyin(LoginActivity.this);
                }
            }

            private void retryDouyinLogin(View view) {
                DouYinEntryActivity.loginIntoDouyin(LoginActivity.this);
            }

        });

    }

    private void wxLogin(String imei) {
        // The IMEI is written to the shared constant first because login1 reads MyConstants.IMEI
        // when it builds the request map.
        MyConstants.IMEI = imei;
        LogUtil.i("加载：tv_login");
        // This progress dialog stays open until onEventMainThread(ThirdPartyRespond) reports a
        // failure or the request in login1 completes.
        showLoadingProgress();
        ComposeManager.login(LoginActivity.this, "wx");
    }

    public static void start(Context context) {

        Intent intent = new Intent(context, LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this activity from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This action marks the entry, and onBackPressed checks for it to decide whether Back
        // needs a confirmation.
        intent.setAction("action_outlogin");
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        // Only an activity opened through start() asks for confirmation on Back; any other launch
        // uses the default Back handling.
        if (intent != null && TextUtils.equals(intent.getAction(), "action_outlogin")) {
            back();
        } else {
            super.onBackPressed();
        }
    }

    public void back() {
        // The cancel listener is the only path from this dialog to App.cleanBeforeKick.
        MessageDialog.newIns(1).setMsg("确认退出吗？").setButton("确认", "取消")
                .setOnCancelListener(view -> cleanBeforeKickClick(view))
                .showAllowingLoss(getSupportFragmentManager(), null);
    }

    private static void cleanBeforeKickClick(View v) {
        App.cleanBeforeKick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null until a code request succeeds; cancelling it stops ticks that would
        // still write to tvCode after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onEventMainThread(ThirdPartyRespond action) {
        LogUtil.i("第三方登录 主界面回调：" + action.toString());

        // Any code other than 1 is a failure; the progress dialog from wxLogin is closed here
        // because no login1 request will follow.
        if (action.code != 1) {
            dismissLoadingProgress();
            Logger.i("login 登录失败");
            ToastUtil.show("登录失败");
            return;
        }
        switch (action.platform) {
            case "wx":
                // An empty nickname becomes a single space, so "" is sent as " " while any
                // non-empty name is sent unchanged.
                nickName = action.user.getNick().length() >= 1 ? action.user.getNick() : action.user.getNick() + " ";
                platformOpenId = action.user.getOpenId();
                // Sex value 1 maps to "male" and every other value to "female".
                sex = action.user.getSex() == 1 ? "male" : "female";
                avatar = action.user.getAvatar();
                loginType = 6;
                unionId = action.user.getUnionId();
                country = action.user.getCountry();
                province = action.user.getProvince();
                city = action.user.getCity();
                openId = action.user.getOpenId();
                accessToken = action.user.getAccessToken();
                // For "wx" the union id becomes the loginToken and the openId is sent separately;
                // login1 stops early if the union id is empty.
                login1("weixin", unionId, nickName, avatar, accessToken, openId);
                break;
            case "douyin":
                nickName = action.user.getNick().length() >= 1 ? action.user.getNick() : action.user.getNick() + " ";
                unionId = action.user.getUnionId();
                avatar = action.user.getAvatar();
                openId = action.user.getOpenId();
                accessToken = action.user.getAccessToken();
                // The "douyin" branch uses its own loginType string, and login1's empty-token
                // guards do not cover that type.
                login1("byteDanceApplets", unionId, nickName, avatar, accessToken, openId);
                break;

        }
    }

    public void login1(String tpye, String logintoken, String platform_nickName, String platform_avatar, String accessToken, String openId) {
        // A "weixin" login with an empty token ends here and closes the progress dialog, so no
        // request is made.
        if (TextUtils.equals("weixin", tpye) && TextUtils.isEmpty(logintoken)) {
            dismissLoadingProgress();
            return;
        }

        // A "phone" login with an empty token also ends here, but leaves any progress dialog open.
        if (TextUtils.equals("phone", tpye) && TextUtils.isEmpty(logintoken)) {
            return;
        }

        // The promotion source from APPUtils.getPromoteDownFrom takes priority, and
        // App.downLoadUrl is used only when that value is empty.
        String downloadUrl = APPUtils.getPromoteDownFrom();
        if (downloadUrl.isEmpty()) {
            downloadUrl = App.downLoadUrl;
        }
        LogUtil.i("LoginActivity-登录前进获取剪切板downLoad:" + downloadUrl, true);
        // invitor and verifyCode are always sent empty on this path; the phone login uses its own
        // map in phoneLogin.
        Map<String, String> hmap = new HashMap<>();
        hmap.put("accessToken", accessToken);
        hmap.put("avatar", platform_avatar);
        hmap.put("brand", Build.BRAND);
        hmap.put("channelName", MixPushManager.getInstance().getPushType());  //app 第三方推送的类型
        hmap.put("channelToken", MixPushManager.getInstance().getPushToken()); //app 第三方推送的token
        hmap.put("imei", MyConstants.IMEI);
        hmap.put("invitor", "");
        hmap.put("ipv6", App.ipv6);
        hmap.put("loginToken", logintoken);
        hmap.put("loginType", tpye);
        hmap.put("model", Build.MODEL);
        hmap.put("modelVersion", Build.VERSION.RELEASE);
        hmap.put("nickName", platform_nickName);
        hmap.put("openId", openId);
        hmap.put("verifyCode", "");
        // requestId joins the current time in milliseconds, an underscore and the string from
        // APPUtils.getRandomCharAndNumr(2).
        hmap.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
        hmap.put("appname", App.app.getString(R.string.qn));
        hmap.put("downFrom", downloadUrl);
        hmap.put("version", App.curVersion);
        hmap.put("platform", App.platForm);
        hmap.put("system", App.system);
        App.retrofit.create(LoginModel.class).login(hmap).enqueue(new Callback<Account>() {
            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                dismissLoadingProgress();
                ToastUtil.show("登录失败,请重新登录");
            }

            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                dismissLoadingProgress();
                // A missing body counts as a failed login; the body checks below depend on it
                // being present.
                if (response == null || response.body() == null) {
                    ToastUtil.show("登录失败");
                    return;
                }
                // Success needs both code 200 and non-null data; a 200 reply without data falls
                // through to the ban and message checks.
                if (response.body().getCode() == 200 && response.body().data != null) {
                    App.myAccount = response.body();
                    // Overwrites downFrom with App.downLoadUrl, whichever value was sent in the
                    // request.
                    App.myAccount.data.downFrom = App.downLoadUrl;
                    LogService.uploadLog(LoginActivity.this);
                    EventBus.getDefault().post(2023);
                    // The avatar is downloaded only on a first login and only when the server
                    // returned an http or https URL.
                    if (App.myAccount.data.firstLogin) {
                        if (!TextUtils.isEmpty(App.myAccount.data.avatar) && App.myAccount.data.avatar.startsWith("http")) {
                            HandlerAvatar.downloadAvatar();
                        }
                    }

                    // The account is saved to MMKV and the screen handed on only after the switch
                    // data arrives; if that request fails, the account stays in App.myAccount only
                    // and this screen remains open.
                    App.retrofit.create(DollService.class).reqSwitchData().enqueue(new Tcallback<BaseEntity<Data.SwitchData>>() {
                        @Override
                        public void onCallback(BaseEntity<Data.SwitchData> result, int erCode) {
                            if (erCode > 0) {
                                App.myAccount.data.switchData = result.data;
                                com.tencent.mmkv.MMKV mmkv = MMKV.defaultMMKV();
                                mmkv.encode("save_my_account_data", JSON.toJSONString(App.myAccount));
                                Intent intent = getIntent();
                                // The sticky MsgEvent 2032 is posted only when this activity was
                                // launched with the "action_rreett" action.
                                if (intent != null && "action_rreett".equals(intent.getAction())) {
                                    EventBus.getDefault().postSticky(MsgEvent.obtain(2032));
                                }

                                APPUtils.handle2H5page(LoginActivity.this);
                            }
                        }
                    });

                    return;
                }
                // For codes 1400 and 1401 the account is still stored in App.myAccount, and
                // BanDialog is given "device" for 1401 and "account" for 1400.
                if (response.body().code == 1400 || response.body().code == 1401) {
                    //被封号
                    App.myAccount = response.body();
                    BanDialog.newInstance(response.body().code == 1401 ? "设备" : "账号").showAllowingLoss(getSupportFragmentManager(), null);
                } else {
                    // Any other code shows the server's message as a toast and leaves the user on
                    // this screen.
                    if (null != response.body())
                        ToastUtil.show(response.body().getMsg());
                    return;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // While App.isMaintain is set, each resume restarts WelcomeActivity; CLEAR_TASK removes
        // this activity and the rest of the task.
        if (App.isMaintain) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @OnClick(R.id.ad9)
    public void onViewClicked() {
        // The token comes from afterTextChanged, so an empty or all-space field blocks this login.
        if (TextUtils.isEmpty(wxToken)) {
            ToastUtil.show("微信token不能为空");
            return;
        }
        // One of the two environment buttons has to be checked before this login is sent.
        if (rg.getCheckedRadioButtonId() != R.id.a0u && rg.getCheckedRadioButtonId() != R.id.a0v) {
            ToastUtil.show("大哥,请选择一个环境!");
        } else {
            // nextInt(100) adds a number from 0 to 99, so each login uses a name such as the
            // prefix followed by 57.
            nickName = "测试人员" + new Random().nextInt(100);
            unionId = wxToken;

            ComposeManager.loginBeforeIMEI(LoginActivity.this, MyConstants.IMEI, new CheckListener() {
                @Override
                public void doNext(String imei) {
                    // login1 runs whatever doNext receives, with empty accessToken and openId;
                    // avatar is "" unless an earlier third-party result set it.
                    login1("weixin", unionId, nickName, avatar, "", "");
                }
            });

        }
    }

    public void phoneLogin(String phone, String varifycode) {
        APPUtils.getPromoteDownFrom();
        LogUtil.i("LoginActivity-登录前进获取剪切板downLoad:$downLoadUrl", true);

        // This map carries phone and verifyCode but no accessToken, loginToken, loginType,
        // nickName, avatar or openId, and downFrom is always App.downLoadUrl.
        Map<String, String> hmap = new HashMap<>();
        hmap.put("brand", Build.BRAND);
        hmap.put("channelName", MixPushManager.getInstance().getPushType());  //app 第三方推送的类型
        hmap.put("channelToken", MixPushManager.getInstance().getPushToken()); //app 第三方推送的token
        hmap.put("imei", MyConstants.IMEI);
        hmap.put("ipv6", App.ipv6);
        hmap.put("phone", phone);
        hmap.put("model", Build.MODEL);
        hmap.put("modelVersion", Build.VERSION.RELEASE);
        hmap.put("verifyCode", varifycode);
        hmap.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
        hmap.put("appname", App.app.getString(R.string.qn));
        hmap.put("downFrom", App.downLoadUrl);
        hmap.put("version", App.curVersion);
        hmap.put("platform", App.platForm);
        hmap.put("system", App.system);
        // The progress dialog is shown here because each caller of phoneLogin goes straight to the
        // request.
        showLoadingProgress();
        App.retrofit.create(LoginModel.class).phoneLogin(hmap).enqueue(new Callback<Account>() {
            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                dismissLoadingProgress();
                ToastUtil.show("登录失败,请重新登录");
            }

            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                dismissLoadingProgress();
                if (response == null || response.body() == null) {
                    ToastUtil.show("登录失败");
                    return;
                }
                // The reply is handled exactly as in login1: success needs code 200 with data,
                // followed by the switch-data step, ban handling and the message toast.
                if (response.body().getCode() == 200 && response.body().data != null) {
                    App.myAccount = response.body();
                    App.myAccount.data.downFrom = App.downLoadUrl;
                    LogService.uploadLog(LoginActivity.this);
                    EventBus.getDefault().post(2023);
                    if (App.myAccount.data.firstLogin) {
                        if (!TextUtils.isEmpty(App.myAccount.data.avatar) && App.myAccount.data.avatar.startsWith("http")) {
                            HandlerAvatar.downloadAvatar();
                        }
                    }

                    App.retrofit.create(DollService.class).reqSwitchData().enqueue(new Tcallback<BaseEntity<Data.SwitchData>>() {
                        @Override
                        public void onCallback(BaseEntity<Data.SwitchData> result, int erCode) {
                            if (erCode > 0) {
                                App.myAccount.data.switchData = result.data;
                                com.tencent.mmkv.MMKV mmkv = MMKV.defaultMMKV();
                                mmkv.encode("save_my_account_data", JSON.toJSONString(App.myAccount));
                                Intent intent = getIntent();
                                if (intent != null && "action_rreett".equals(intent.getAction())) {
                                    EventBus.getDefault().postSticky(MsgEvent.obtain(2032));
                                }

                                APPUtils.handle2H5page(LoginActivity.this);
                            }
                        }
                    });

                    return;
                }
                if (response.body().code == 1400 || response.body().code == 1401) {
                    //被封号
                    App.myAccount = response.body();
                    BanDialog.newInstance(response.body().code == 1401 ? "设备" : "账号").showAllowingLoss(getSupportFragmentManager(), null);
                } else {
                    if (null != response.body())
                        ToastUtil.show(response.body().getMsg());
                    return;
                }
            }
        });
    }

    @OnTextChanged(value = R.id.cb, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // Keeps a trimmed copy of the token field for onViewClicked; the TEXT_CHANGED callback
        // runs on each edit.
        wxToken = s.toString().trim();
    }

    @OnTextChanged(value = R.id.ca, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged2(Editable s) {
        verifyCodeInput = s.toString().trim();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            // TEST shows the ID login panel; OPERATION hides it.
            case R.id.a0u:
                AppConfig.environment = AppConfig.Environment.TEST;
                llIdLogin.setVisibility(View.VISIBLE);

                break;
            case R.id.a0v:
                AppConfig.environment = AppConfig.Environment.OPERATION;
                llIdLogin.setVisibility(View.GONE);
                break;
        }
        // The choice is saved for initData to restore; if checkedId matches neither case, the
        // current AppConfig.environment is still saved and switched again.
        MMKV.defaultMMKV().encode("environment_selecet", AppConfig.environment.name());
        LogUtil.i("加载：onCheckedChanged");
        showLoadingProgress();
        AppConfig.switchEnvironment();
        // App.dispatchRetrofit is rebuilt after AppConfig.switchEnvironment, so it uses whatever
        // MyConstants.DISPATCH_ADDRESS holds at that point.
        App.dispatchRetrofit = new Retrofit.Builder().baseUrl(MyConstants.DISPATCH_ADDRESS)
                .addConverterFactory(GsonConverterFactory.create())
                .client(AppConfig.zww_client)
                .build();
        AppConfig.getDispatchAddress(null);

        // The progress dialog closes after a fixed 1000 ms delay, whether or not
        // getDispatchAddress has finished.
        AppExecutors.mainThread().post(new Runnable() {
            @Override
            public void run() {
                dismissLoadingProgress();
            }
        }, 1000);
    }

    @Override
    public void onEventMainThread(MsgEvent event) {
        switch (event.what) {
            // MsgEvent 2003 and 2004 both close this screen; every other event is ignored.
            case 2004:
            case 2003:
                finish();
                break;
        }
    }

}
