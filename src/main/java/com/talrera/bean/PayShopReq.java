package com.talrera.bean;

import com.talrera.compose.bean.PayReqV2;

/**
 * 商城下单支付: type 2 buys a doll's goods (position 0), 1 a sku; moneyType 0 money, 1 points.
 * productType, payType and addressId are PayReqV2's.
 */
public class PayShopReq extends PayReqV2 {
    public int type;
    public long skuId;
    public String price;
    public int num;
    public String score;
    public int moneyType;
    public String saleActId;

    public PayShopReq() {
        super(null, null, 0);
    }
}
