package com.talrera.compose.pay;

/**
 * Stand-in for WeChat payment (payType 1, 3 via the mini program): answers as PayChannel does, unpaid.
 */
public class WxPay extends PayChannel {
    public WxPay(PayAdapter adapter) {
        super(adapter);
    }
}
