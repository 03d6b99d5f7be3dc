package com.talrera.module.account;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.talrera.bean.Data;
import com.talrera.module.app.App;

import java.io.Serializable;

/**
 * The sign-in answer (code, msg, data) and, as App.myAccount, the signed-in user.
 */
public class Account implements Serializable {
    public int code;
    public String msg;
    public Data data;

    /** The pay channels the server allows; at least Zfb means Alipay is the default. */
    public interface PayType {
        int Wx = 1;
        int Zfb = 2;
        int All = 3;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    private static final Data NONE = new Data();

    private static Data cur() {
        return App.myAccount == null || App.myAccount.data == null ? NONE : App.myAccount.data;
    }

    public static String curUid() {
        return cur().userId;
    }

    public static String curSid() {
        return cur().sessionId;
    }

    public static String curNick() {
        return cur().nick;
    }

    public static String curAvatar() {
        return cur().avatar;
    }

    public static String curPhone() {
        return cur().phone;
    }

    public static String getCurBusinessName() {
        return cur().businessName;
    }

    /** No session: a guest, or signed out. */
    public static boolean isSidInvalid() {
        return TextUtils.isEmpty(curSid());
    }

    /** Teen mode is on. */
    public static boolean isYouthOpen() {
        return cur().switchData != null && cur().switchData.userAppLock;
    }

    /** The account's home is the doll page (view "doll", or none named). */
    public static boolean isDollPage() {
        return TextUtils.isEmpty(cur().view) || "doll".equals(cur().view);
    }

    /** From the switches alipay and wechatPay: All, Zfb, Wx, or 0 when neither (Yun only). */
    public static int getPayType() {
        Data.SwitchData s = cur().switchData;
        boolean zfb = s != null && s.alipay;
        boolean wx = s != null && s.wechatPay > 0;
        return zfb && wx ? PayType.All : zfb ? PayType.Zfb : wx ? PayType.Wx : 0;
    }

    /** WeChat can pay on this device (the WeChat app is installed). */
    public static boolean payWx() {
        try {
            App.mContext.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
