/*
 * Session-wide record of user identity, credentials, registration and server times, display flags
 * and a nested SwitchData of toggles and pay settings. A few fields sit behind getters and
 * setters, some under other names (userAvatar maps to avatar, userNick to nick), while the rest
 * are public. isNewPeople combines registerTime and nowTime with the device clock to decide
 * whether the user registered within the last seven days.
 */
package com.talrera.bean;

import com.talrera.util.LogUtil;

import java.io.Serializable;

public class Data implements Serializable
{
    public String downFrom;
    public String platform      = "Android";
    public int    isDevelop     = 1;
    public String businessLogo;
    public String businessName;
    public String businessId;
    public String version;
    public String view;
    public String userId;
    public String nick;
    public String avatar;
    public String token;
    public String phone;
    public String sessionId;
    public  long   registerTime;
    public  long   nowTime;

    //派币
    public String      amount;

    public float       headHeight;
    //是不是新用户
    public boolean     firstLogin;
    public boolean     newUser;
    public boolean     useNewStream = true;
    /**
     * Created eagerly, so a freshly constructed Data never has a null switchData unless something
     * later assigns null.
     */
    public SwitchData  switchData   = new SwitchData();

    public static class SwitchData implements Serializable
    {
        /**
         * 微信支付开关
         */
        public int      wechatPay;
        public boolean  needHideNickSwitch;
        public boolean  userAppLock;
        /**
         * 客户服开关标识*
         */
        public boolean  customerService;
        /**
         * 支付宝支付开关标识*
         */
        public boolean  alipay;
        /**
         * 抓取提示数量*
         */
        public int      keepTipNum;
        public String   guaranteedWinTipText;
        public String   guaranteedWinRuleDesc;
        public String   guaranteedWinAlias;
        public String   clawGrabAlias;
        /**
         * 连续抓取次数提示*
         */
        public int      consecutiveCount;
        /**
         * 青少年弹窗开关*
         */
        public boolean  youngPop;
        /**
         * 业务娃娃-特殊娃娃开关*
         */
        public boolean  businessDoll;
        /**
         * 苹果安审开关*
         */
        public boolean  audit;
        public String   payAppId;
        public int      zfbType         = 0;
        public String   discountsDesc;
        public boolean  discountsPay;

        /**
         * 业务渠道favor_id*
         */
        public String   mchId;
        /**
         * 微信小程序定制福利社名字*
         */
        public String   miniName;
        public String   sensitiveWordVersion;

        /**
         * 弹窗类型1：不带福利社 2：带福利社 3：优先弹带福利社，再弹不带*
         */
        public int      popFoldWechat;

        /**
         * 优先弹框应用类型*
         */
        public int      firstPopFoldWechat;

        /**
         * 默认选中的微信支付和支付宝支付 0 系统检测 1 支付宝 2 微信*
         */
        public int      defaultSelectedPayType;
    }

    public String getUserAvatar()
    {
        return avatar;
    }

    public String getUserNick()
    {
        return nick;
    }

    public Object getPhone()
    {
        return phone;
    }

    public Object getToken()
    {
        return token;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getSessionId()
    {
        return sessionId;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    /**
     * getUserAvatar/setUserAvatar and getUserNick/setUserNick read and write the avatar and nick
     * fields, so both access paths share one value.
     */
    public void setUserAvatar(String userAvatar)
    {
        this.avatar = userAvatar;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setUserNick(String userNick)
    {
        this.nick = userNick;
    }


    /**
     * 判断是不是新人（一周内注册算新人）<br/>
     * 当前时间与服务器时间相差不到一小时时以当前时间为准，否则以服务器时间为准<br/>
     *
     * @return 是新人
     */
    public boolean isNewPeople()
    {
        // Dividing by 1000 makes currentMillis whole epoch seconds, the unit nowTime and
        // registerTime must also use for the comparisons below.
        long currentMillis = System.currentTimeMillis() / 1000;
        LogUtil.i(String.format("判断是否是新人：current=%d now_time=%d register_time=%d", currentMillis, nowTime, registerTime), true);

        // Example with current 1,000,000 and registerTime 390,000: if nowTime is 998,000, the gap
        // is 2,000, below 3600, so the device clock is used; 610,000 is not below 604,800, so the
        // result is false. If nowTime is 990,000, the gap is 10,000, so nowTime is used instead;
        // 600,000 is below 604,800, so the result is true. A device clock behind nowTime gives a
        // negative gap, which still selects the device clock.
        return currentMillis - nowTime < 3600 ? (currentMillis - registerTime < 604800) : (nowTime - registerTime < 604800);
    }

}
