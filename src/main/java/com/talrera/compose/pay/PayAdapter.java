package com.talrera.compose.pay;

import com.talrera.compose.bean.QueryOrderResp;

/**
 * Gets the outcome of a payment on the main thread: success with the paid order, or a message.
 */
public abstract class PayAdapter {
    public void onPayDone(boolean success, String msg, QueryOrderResp resp) {
    }
}
