package com.talrera.compose.pay;

import android.app.Activity;

import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.util.AppExecutors;

/**
 * Stand-in for the payment hosts (Alipay, WeChat, ChinaPay): no payment app or SDK is reached, so
 * every order answers unpaid. Only a test's own call to setPaid makes the orders answer paid.
 */
public class PayChannel {
    private static QueryOrderResp paidOrder;

    private final PayAdapter adapter;

    public PayChannel(PayAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * For tests only: the order every payment answers with from now on; null answers unpaid.
     */
    public static void setPaid(QueryOrderResp order) {
        paidOrder = order;
    }

    public void pay(Activity activity, PayReqV2 req) {
        checkChinaPay();
    }

    /**
     * Asks the host how the order stands and hands the answer to the adapter.
     */
    public void checkChinaPay() {
        QueryOrderResp order = paidOrder;
        AppExecutors.mainThread().execute(() ->
                adapter.onPayDone(order != null, order != null ? "支付成功" : "未支付", order));
    }
}
