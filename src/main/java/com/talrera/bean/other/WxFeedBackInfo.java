package com.talrera.bean.other;

/**
 * 微信支付反馈: the customer-service page to open.
 */
public class WxFeedBackInfo {
    public String qwUrl;
}
