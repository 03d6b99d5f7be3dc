package com.talrera.compose.pay;

/**
 * Stand-in for ChinaPay (yun, payType 22): answers as PayChannel does, unpaid.
 */
public class ChinaPay extends PayChannel {
    public ChinaPay(PayAdapter adapter) {
        super(adapter);
    }
}
