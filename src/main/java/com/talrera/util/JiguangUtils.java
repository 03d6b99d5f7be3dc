/*
 * Builds a full-screen one-tap login authorization page with the JVerification SDK, launches it,
 * and exchanges the token it returns, or user data from a third-party login, for an account from
 * the backend. gotoJiguangLogin creates a fresh instance holding the activity and resets the
 * consent flag. It then installs the page config and starts loginAuth. The result code from
 * loginAuth either sends the token to jiGuangLogin or falls back to other login screens. The two
 * platform buttons on the page register the instance on EventBus and start an external login.
 * onEventMainThread turns the reply into a LoginBean for jiGuangLogin. The static isUserRead flag
 * is written by page checkbox events and read by those buttons. jiGuangLogin closes the page,
 * unregisters the instance and clears it only after its second request succeeds.
 */
package com.talrera.util;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.fastjson.JSON;
import com.jialeduo.rfkj.R;
import com.jialeduo.rfkj.douyinapi.DouYinEntryActivity;
import com.talrera.bean.Data;
import com.talrera.bean.other.LoginBean;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.ThirdPartyRespond;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.ToastUtil;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.LoginModel;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.service.LogService;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JiguangUtils {

    /**
     * Consent state shared by the auth page listener and the platform buttons. Events 6 and 7 set
     * and clear it, and each button click refuses to continue while it is false.
     */
    private static boolean isUserRead = false;
    /**
     * Activity passed to gotoJiguangLogin. onEventMainThread uses it for loading dialogs and as
     * the context for jiGuangLogin.
     */
    private BaseActivity activity;

    /**
     * Current EventBus subscriber. Each gotoJiguangLogin call replaces it. The button lambdas read
     * this static field at click time, so they always register the latest instance.
     */
    private static JiguangUtils instance;

    //竖屏全屏
    private static JVerifyUIConfig getFullScreenPortraitConfig(BaseActivity activity) {
        // Screen density is used to convert pixel positions into builder offsets. For example, on
        // a 2400 px tall screen with density 3, 2400 * 0.364 = 873.6 and 873.6 / 3 = 291.2, which
        // truncates to 291.
        float scale = App.mContext.getResources().getDisplayMetrics().density;
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setStatusBarHidden(false);
        builder.setVirtualButtonColor(App.mContext.getResources().getColor(R.color.uj));
        builder.setStatusBarDarkMode(false);
        builder.setStatusBarTransparent(false);
        builder.setNavHidden(true);

        builder.setNavReturnBtnHidden(true);
        builder.setLogoHidden(true);
        builder.setNumberColor(App.mContext.getResources().getColor(R.color.aq));
        builder.setNumberSize(22);
        builder.setNumberTextBold(false);
        double top = App.screen_height * 0.364;
        builder.setNumberFieldOffsetBottomY((int) (top / scale));
        builder.setSloganHidden(true);
        // The login button sits at 66.9% of the screen height. On a 2400 px screen with density 3
        // this is 1605.6 / 3 = 535.2, truncated to 535.
        builder.setLogBtnOffsetY((int) (App.screen_height * 0.669f / scale));
        builder.setLogBtnWidth(264);
        builder.setLogBtnHeight(44);
        builder.setLogBtnImgPath("bg_jiguang_button");
        builder.setLogBtnTextColor(0xFF0F0F14);
        builder.setLogBtnTextBold(true);
        builder.setLogBtnText("一键登录/注册");
        // The checkbox starts unchecked, which matches gotoJiguangLogin resetting isUserRead to
        // false before the page opens.
        builder.setPrivacyState(false);

        builder.setCheckedImgPath("ww_dizhi_icon_xuanzhong");
        builder.setUncheckedImgPath("dd_radio_normal");
        builder.setPrivacyCheckboxSize(18);
        builder.setPrivacyCheckboxInCenter(true);
        builder.enablePrivacyCheckDialog(true); //设置彈窗显示隐私协议
        builder.setPrivacyCheckDialogTitleTextSize(18); //设置彈窗title大小
        builder.setPrivacyCheckDialogContentTextGravity(Gravity.CENTER); //设置彈窗内容文本gravity
        builder.setPrivacyCheckDialogContentTextSize(12); //设置彈窗内容文本大小
        builder.setPrivacyCheckDialogContentTextPaddingL((int) App.mContext.getResources().getDimension(R.dimen.zp)); //设置彈窗内容文本左边距
        builder.setPrivacyCheckDialogContentTextPaddingR((int) App.mContext.getResources().getDimension(R.dimen.zp)); //设置彈窗内容文本右边距
        builder.setprivacyCheckDialogGravity(Gravity.CENTER); //设置彈窗在布局中gravity
        // Dialog width is 77.5% of the screen width converted by density. For example, 1080 *
        // 0.775 / 3 = 279.
        builder.setPrivacyCheckDialogWidth((int) (App.screen_width * 0.775 / scale));
        builder.setPrivacyCheckDialogLogBtnImgPath("bg_jiguang_button");
        builder.setPrivacyCheckDialoglogBtnTextColor(0xFF0F0F14);
        builder.setPrivacyCheckDialogTitleText("用户使用协议");
        builder.setPrivacyCheckDialogLogBtnWidth(200);
        builder.setPrivacyCheckDialogLogBtnHeight(44);
        builder.setAppPrivacyColor(0xFF86868B, 0xFF34C0FF); // 隐私条款文字颜色，协议名称颜色
        List<PrivacyBean> privacyBeans = new ArrayList<>();
        // Each entry is the app name plus a suffix, its URL from AppConfig, and "，" as the
        // separator after it. These two entries fill the privacy line built by setPrivacyText
        // below.
        privacyBeans.add(new PrivacyBean(App.mContext.getString(com.lihang.R.string.app_name) + "用户协议", AppConfig.USERAGREEMENT_URL, "，"));
        privacyBeans.add(new PrivacyBean(App.mContext.getString(com.lihang.R.string.app_name) + "隐私协议", AppConfig.PRIVACY_USERAGREEMENT_URL, "，"));
        builder.setPrivacyOffsetX(50);
        builder.setPrivacyNameAndUrlBeanList(privacyBeans);
        builder.setPrivacyText("我已阅读并同意《", "》");

        builder.setPrivacyCheckboxHidden(false);
        builder.setPrivacyTextCenterGravity(false);
        builder.setPrivacyTextSize(12);
        // The privacy text top is 74.7% of the screen height. For example, 2400 * 0.747 / 3 =
        // 597.6, truncated to 597.
        builder.setPrivacyTopOffsetY((int) (App.screen_height * 0.747f / scale));

        //1. 底层背景动画
        ConstraintLayout root = new ConstraintLayout(activity);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 0 is ConstraintLayout's parent id, so this pins the background container to the page
        // top.
        layoutParams.topToTop = 0;
        root.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams imgParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        // Height 0 plus the 750:830 ratio makes the height come from the width. A 1080 px wide
        // animation becomes about 1195 px tall.
        imgParams.dimensionRatio = "750:830";

        LottieAnimationView lav = new LottieAnimationView(activity);
        lav.setLayoutParams(imgParams);
        lav.setImageAssetsFolder("loginImages");
        lav.setAnimation("login_anima.json");
        // The background animation loops without end while the page is shown.
        lav.setRepeatCount(LottieDrawable.INFINITE);
        lav.playAnimation();
        root.addView(lav);
        builder.addCustomView(root, false, null);
        //2.添加icon
        int iconW = (int) (App.screen_width * 0.757f);
        // The icon keeps a 568:432 aspect ratio. Multiplying before dividing keeps integer
        // precision: a 1080 px screen gives iconW 817, and 817 * 432 / 568 = 621. Unlike the
        // builder offsets, these layout params are raw pixels and are not divided by density.
        int iconH = iconW * 432 / 568;
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconW, iconH);
        iconParams.setMargins(0, (int) (App.screen_height * 0.235), 0, 0);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ImageView iconImage = new ImageView(activity);
        iconImage.setImageResource(R.drawable.x7);
        iconImage.setLayoutParams(iconParams);
        builder.addCustomView(iconImage, false, null);
        //3. 更换布局
        RelativeLayout.LayoutParams bountParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Positions the change button by pixel margins. For example, on 1080 x 2400 the left
        // margin is 748 and the bottom margin is 888.
        bountParams.setMargins((int) (App.screen_width * 0.693f), 0, 0, (int) (App.screen_height * 0.37f));
        bountParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        TextView btnLay = new TextView(activity);
        btnLay.setText("更换");
        int verticalPadding = (int) App.mContext.getResources().getDimension(R.dimen.t1);
        int hp = (int) App.mContext.getResources().getDimension(R.dimen.zp);
        btnLay.setPadding(hp, verticalPadding, hp, verticalPadding);
        btnLay.setTextSize(12);
        btnLay.setTextColor(App.mContext.getResources().getColor(R.color.d8));
        btnLay.setLayoutParams(bountParams);
        btnLay.setBackgroundResource(R.drawable.jq);
        // Tapping this switches to the phone login screen with true. The 6001 result path calls
        // the same method with false.
        builder.addCustomView(btnLay, false, (context, view) -> APPUtils.goPhoneLogin(context, true));

        //4.添加微信、抖音登录
        LinearLayout third = new LinearLayout(activity);
        RelativeLayout.LayoutParams thirdPartyParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        thirdPartyParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        thirdPartyParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // The bottom margin of the platform button row is based on screen width, not height. For
        // example, 1080 * 0.067 = 72 px.
        int bm = (int) (App.screen_width * 0.067f);
        thirdPartyParams.setMargins(0, 0, 0, bm);
        third.setLayoutParams(thirdPartyParams);

        //抖音登录
        LinearLayout.LayoutParams dyParaparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView douyinLogin = new TextView(activity);
        douyinLogin.setLayoutParams(dyParaparams);
        douyinLogin.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.xn, 0, 0);
        douyinLogin.setTextSize(10);
        douyinLogin.setGravity(Gravity.CENTER);
        douyinLogin.setCompoundDrawablePadding((int) App.mContext.getResources().getDimension(R.dimen.zp));
        douyinLogin.setTextColor(App.mContext.getResources().getColor(R.color.bg));
        douyinLogin.setText("抖音登录");
        douyinLogin.setOnClickListener(v -> {
            // The button is disabled for 1500 ms to absorb repeated taps. The delayed re-enable is
            // posted before the consent check, so it also runs when the click is refused.
            v.setEnabled(false);
            v.postDelayed(() -> v.setEnabled(true), 1500);
            if (!isUserRead) {
                ToastUtil.show("请先阅读并同意用户协议和隐私政策，才能完成注册登录");
                return;
            }
            // Registering is what lets onEventMainThread receive the ThirdPartyRespond. The guard
            // keeps a repeated tap from registering the same instance twice.
            if (!EventBus.getDefault().isRegistered(instance)) {
                EventBus.getDefault().register(instance);
            }
            if (activity instanceof BaseActivity) ((BaseActivity) activity).showLoadingProgress();
            // The loading dialog shown here is dismissed either in jiGuangLogin's callback or in
            // the failure branch of onEventMainThread.
            DouYinEntryActivity.loginIntoDouyin(activity);
        });
        third.addView(douyinLogin);

        //微信登录
        LinearLayout.LayoutParams wxParaparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView weiChatLogin = new TextView(activity);
        weiChatLogin.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.x4, 0, 0);
        weiChatLogin.setTextSize(10);
        weiChatLogin.setGravity(Gravity.CENTER);
        weiChatLogin.setCompoundDrawablePadding((int) App.mContext.getResources().getDimension(R.dimen.zp));
        weiChatLogin.setTextColor(App.mContext.getResources().getColor(R.color.bg));
        weiChatLogin.setText("微信登录");
        // Horizontal gap between the two platform buttons. For example, 1080 * 0.173 = 186 px.
        wxParaparams.leftMargin = (int) (App.screen_width * 0.173);
        weiChatLogin.setLayoutParams(wxParaparams);
        weiChatLogin.setOnClickListener(v -> {
            v.setEnabled(false);
            v.postDelayed(() -> v.setEnabled(true), 1500);
            if (!isUserRead) {
                ToastUtil.show("请先阅读并同意用户协议和隐私政策，才能完成注册登录");
                return;
            }
            if (!EventBus.getDefault().isRegistered(instance)) {
                EventBus.getDefault().register(instance);
            }
            if (activity instanceof BaseActivity) ((BaseActivity) activity).showLoadingProgress();
            // Follows the same sequence as the other button: debounce, consent check, bus
            // registration, loading dialog. Here the external login is started with platform code
            // "wx", which is the value onEventMainThread switches on.
            ComposeManager.login(activity, "wx");
        });
        third.addView(weiChatLogin);
        builder.addCustomView(third, false, null);
        return builder.build();
    }

    /**
     * 拉起极光一键登录授权页，登录异常时跳转到LoginActivity
     */
    public static void gotoJiguangLogin(BaseActivity activity) {
        // A new instance per launch means an earlier subscriber, if any, is no longer the one the
        // buttons register.
        instance = new JiguangUtils();
        instance.activity = activity;
        activity.showLoadingProgress();
        // Consent must be re-given on every launch, because the checkbox is configured to start
        // unchecked.
        isUserRead = false;
        // The UI config must be installed before loginAuth so the page opens with these views.
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(activity), null);
        JVerificationInterface.loginAuth(activity, false, new VerifyListener() {
            @Override
            public void onResult(final int code, final String token, String operator, JSONObject jsonObject) {
                // Closes the loading dialog opened at launch for every result code, before any
                // routing.
                activity.dismissLoadingProgress();
                LogUtil.e("onResult: code=" + code + ",operator=" + operator + ",jsonObject=" + jsonObject);

                final String content = "operator=" + operator + ",code=" + code + " content=" + token;
                // Routing is posted to the UI thread so that the activity starts and screen
                // changes run there, whatever thread delivered the result.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (code) {
                            // Code 6000 is handled as success. The token goes to jiGuangLogin with
                            // a null bean, so it is sent with loginType "aurora". 6001 opens phone
                            // login, 6002 does nothing, and any other code is written to the log
                            // service before LoginActivity opens with a custom action.
                            case 6000: {
                                LogUtil.e("onResult: loginSuccess");
                                jiGuangLogin(activity, token, null);
                                break;
                            }
                            case 6001:
                                APPUtils.goPhoneLogin(activity, false);
                                break;
                            case 6002: {
                                break;
                            }
                            //其他的都算异常. 例如超时啊
                            default: {
                                LogUtil.e("onResult: loginError");
                                LogService.writeLog(App.mContext, "登录异常：" + content);
                                activity.startActivity(new Intent(activity, LoginActivity.class).setAction("action_rreett"));
                                break;
                            }
                        }
                    }
                });

            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                switch (cmd) {
                    //隐私协议复选框已勾选
                    case 6:
                        isUserRead = true;
                        break;
                    // Command 2 is only forwarded as MsgEvent 2003 for other bus subscribers. This
                    // class does not handle it itself.
                    case 2:
                        EventBus.getDefault().post(MsgEvent.obtain(2003));
                        break;
                    //隐私协议复选框取消勾选
                    case 7:
                        isUserRead = false;
                        break;
                    default:
                        // Any other page command is only logged and changes no state.
                        LogUtil.i(String.format("极光的其他回调信息：code=%s,msg=%s", String.valueOf(cmd), msg));
                        break;
                }
            }
        });
    }


    /**
     * With loginBeanData null, jiToken becomes the login token with type "aurora". Otherwise six
     * fields are copied from the bean and jiToken is ignored, which is why the platform path
     * passes "". The loading dialog shown here is dismissed as soon as any response arrives.
     */
    public static void jiGuangLogin(BaseActivity activity, String jiToken, LoginBean loginBeanData) {
        activity.showLoadingProgress();
        LoginBean loginBean = new LoginBean();
        if (null != loginBeanData) {
            loginBean.loginType = loginBeanData.loginType;
            loginBean.loginToken = loginBeanData.loginToken;
            loginBean.accessToken = loginBeanData.accessToken;
            loginBean.openId = loginBeanData.openId;
            loginBean.nickName = loginBeanData.nickName;
            loginBean.avatar = loginBeanData.avatar;
        } else {
            loginBean.loginToken = jiToken;
            loginBean.loginType = "aurora";
        }
        // A null account ends the flow after dismissing the dialog. A non-200 code only shows the
        // server message, leaving the auth page open and the instance registered.
        App.retrofit.create(LoginModel.class).login(loginBean.toMap()).enqueue(new NetCallback<>(new BaseCallBack<Account>() {
            @Override
            public void onResult(Account account, int code) {
                activity.dismissLoadingProgress();
                if (null != account) {
                    if (account.code == 200) {
                        // The account is stored globally before nowTime is set. When the catch
                        // returns, the new account is already in App.myAccount, but the log
                        // upload, bus post and switch-data request are skipped.
                        App.myAccount = account;
                        try {
                            // Stores the login moment in whole seconds, e.g. 1,700,000,123,456 ms
                            // becomes 1,700,000,123. A response without data stops in the catch.
                            App.myAccount.data.nowTime = System.currentTimeMillis() / 1000;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        // Uploads logs and posts the integer 2023 on the bus. Both happen before
                        // the switch data is known.
                        LogService.uploadLog(activity);
                        EventBus.getDefault().post(2023);
                        Data data = App.myAccount.data;
                        // The avatar is downloaded only on first login and only when the avatar
                        // string is non-empty and starts with "http".
                        if (data.firstLogin && !TextUtils.isEmpty(data.getUserAvatar()) && App.myAccount.data.getUserAvatar().startsWith("http")) {
                            HandlerAvatar.downloadAvatar();
                        }
                        // The second request decides whether login finishes. Only a code above 0
                        // stores the switch data, saves the whole account as JSON under
                        // "save_my_account_data", moves on via handle2H5page, closes the auth page
                        // and releases the subscriber. With code 0 or below, all of that is
                        // skipped.
                        App.retrofit.create(DollService.class).reqSwitchData().enqueue(new Tcallback<BaseEntity<Data.SwitchData>>() {
                            @Override
                            public void onCallback(BaseEntity<Data.SwitchData> result, int code) {
                                if (code > 0) {
                                    App.myAccount.data.switchData = result.data;
                                    MMKV.defaultMMKV().encode("save_my_account_data", JSON.toJSONString(App.myAccount));
                                    APPUtils.handle2H5page(activity);
                                    JVerificationInterface.dismissLoginAuthActivity();
                                    EventBus.getDefault().unregister(instance);
                                    instance = null;
                                }
                            }
                        });
                    } else {
                        ToastUtil.show(account.msg);
                    }
                }
            }
        }));
    }

    /**
     * EventBus calls this on the main thread because of its method name. Code 1 builds a LoginBean
     * for "wx" (type "weixin") or "douyin" (type "byteDanceApplets"), using the unionId as
     * loginToken. Any other platform string does nothing, including leaving the loading dialog
     * shown.
     */
    public void onEventMainThread(ThirdPartyRespond event) {
        LogUtil.i("第三方登录 主界面回调：" + event.toString());
        switch (event.code) {
            case 1:
                switch (event.platform) {
                    case "wx":
                        String nick = null;
                        // An empty nickname is replaced by a single space, so "" becomes " ". Any
                        // non-empty nickname is kept as is.
                        if (event.user.getNick().length() >= 1) {
                            nick = event.user.getNick();
                        } else {
                            nick = event.user.getNick() + " ";
                        }
                        String openId = event.user.getOpenId();
                        event.user.getSex();
                        String avatar = event.user.getAvatar();
                        String unionId = event.user.getUnionId();
                        event.user.getCountry();
                        event.user.getProvince();
                        event.user.getCity();
                        openId = event.user.getOpenId();
                        String accessToken = event.user.getAccessToken();
                        LoginBean loginBean = new LoginBean();
                        loginBean.loginType = "weixin";
                        loginBean.loginToken = unionId;
                        loginBean.accessToken = accessToken;
                        loginBean.openId = openId;
                        loginBean.nickName = nick;
                        loginBean.avatar = avatar;
                        // Uses the activity stored by gotoJiguangLogin, so this handler depends on
                        // that call having set the instance.
                        jiGuangLogin(activity, "", loginBean);
                        break;
                    case "douyin":
                        nick = null;
                        if (event.user.getNick().length() >= 1) {
                            nick = event.user.getNick();
                        } else {
                            nick = event.user.getNick() + " ";
                        }
                        unionId = event.user.getUnionId();
                        avatar = event.user.getAvatar();
                        openId = event.user.getOpenId();
                        accessToken = event.user.getAccessToken();
                        loginBean = new LoginBean();
                        loginBean.loginType = "byteDanceApplets";
                        loginBean.loginToken = unionId;
                        loginBean.accessToken = accessToken;
                        loginBean.openId = openId;
                        loginBean.nickName = nick;
                        loginBean.avatar = avatar;
                        jiGuangLogin(activity, "", loginBean);
                        break;
                }
                break;
            // default is placed before case -1, so every code other than 1 runs the same failure
            // block. That block dismisses the dialog when an activity is stored and shows a toast.
            default:
            case -1:
                if (activity != null)
                    activity.dismissLoadingProgress();
                Logger.i("login 登录失败");
                ToastUtil.show("登录失败");
                break;
        }
    }

}
