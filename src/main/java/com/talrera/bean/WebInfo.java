/*
 * Plain holder of session, device and app fields; wechatType starts at 99 and the other ints at 0
 * until they are set.
 */
package com.talrera.bean;

public class WebInfo {
    public String sessionId;
    public String userId;
    public String platform;
    public String version; // 版本信息
    public String downFrom; // 下载渠道
    public String imei;
    public String appName; // APP的名字
    public String businessId; // 运营渠道
    public int headHeight;
    public String defaultPayType;
    public int wechatType = 99;
    public int newSeckill;
    public int payMethod;

}
