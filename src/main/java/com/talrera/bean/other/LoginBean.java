/*
 * Gathers device, app, push and account data into one set of login parameters. The constructor
 * fills the fields from App state, MMKV storage and MixPushManager. toMap then turns each public
 * field into a string entry for the request. Because toMap reads fields by reflection, any public
 * field added to the class is included automatically, and fields holding null are left out.
 */
package com.talrera.bean.other;

import com.jialeduo.rfkj.R;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.shenzhen.push.MixPushManager;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * @des 统一更新登录数据
 */
public class LoginBean {
    //必须参数
    public String channelName,  //推送平台 当前使用的推送平台
                appname,        //应用名称
                version,        //版本号
                platform,
                system,
                imei,   //设备号
                blVersion,
                ipv6,   //v6地址
                channelToken,//推送token 对应推送平台返回的token
                requestId,//请求唯一id：时间戳 + 下划线 + 随机字符
                downFrom,//下载源
                openId;
    public   String accessToken;
    
    public String openid;
    public String pushToken;

    //可选字段 - 三方登陆才需要传
    public String loginType = "sysToken",           //系统token - sysToken
                   thirdType,
                   thirdToken,                      //三方登陆token    loginType非系统token的时候才需要使用
                   nickName,    //昵称
                   loginToken,//登陆token  loginType传系统token的时候使用这个
                   avatar;     //头像

    /**
     * Account values are copied only when App.myAccount and its data are both present; if either
     * is missing, loginToken, nickName and avatar stay null and toMap omits them. The other values
     * are read every time.
     */
    public LoginBean() {
        if(App.myAccount != null && App.myAccount.data != null){
            loginToken = App.myAccount.data.token;
            nickName = App.myAccount.data.nick;
            avatar = App.myAccount.data.avatar;
        }
        ipv6 = App.ipv6;
        imei = MyConstants.IMEI;
        // decodeString falls back to "" when nothing is stored under push_token.
        pushToken = MMKV.defaultMMKV().decodeString("push_token","");
        channelName = MixPushManager.getInstance().getPushType();
        channelToken = MixPushManager.getInstance().getPushToken();
        // Built as epoch milliseconds, an underscore, then the string
        // APPUtils.getRandomCharAndNumr returns for 2. For example, 1234567890123 gives
        // "1234567890123_" followed by that suffix.
        requestId = System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2);
        appname = App.app.getString(R.string.qn);
        downFrom = App.downLoadUrl;
        version = App.curVersion;
        platform = App.platForm;
        system = App.system;
    }
        /**目的是为了使参数不传空值
         * */
    public HashMap<String,String> toMap(){
        // getFields returns public fields only, and every field declared here is public, so
        // loginType's default sysToken is also sent.
        Field[] mFields = this.getClass().getFields();
        HashMap<String,String> params = new HashMap<>();
        try {
            for (Field field : mFields){
                Object object = field.get(this);
                // Skips null values only; an empty string, such as a missing push token, still
                // goes into the map.
                if(field.get(this) != null)
                    params.put(field.getName(),object.toString());
            }
        }catch (Exception e){
            // A reflection failure ends the loop after printing the trace, and the entries
            // collected so far are still returned.
            e.printStackTrace();
        }
        return params;
    }
}
