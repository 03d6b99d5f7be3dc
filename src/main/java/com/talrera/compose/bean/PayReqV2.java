/*
 * A serializable payment request whose fields are all public and can be set freely. Apart from the
 * empty constructor, only productId, productType and payType can be given when the request is
 * created.
 */
package com.talrera.compose.bean;

import java.io.Serializable;

/**
 * A payment request. payType: 0 Alipay, 1 WeChat, 3 WeChat mini program, 22 ChinaPay (yun).
 */
public class PayReqV2 implements Serializable {
    public String productId;
    public String productType;
    public int payType;
    public String rmb;
    public String bannerId;
    public String couponRecordId;
    public String addressId;
    public String activityOrderIdList;
    public String orderIdList;
    public String username;
    public String remoteAddr;
    public String markTag;

    public PayReqV2() {
    }

    /**
     * Fields not set here stay null for the caller to fill.
     */
    public PayReqV2(String productId, String productType, int payType) {
        this.productId = productId;
        this.productType = productType;
        this.payType = payType;
    }
}
