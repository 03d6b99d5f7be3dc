/*
 * Handles one order-query result and chooses between finishing and retrying. Code 200 calls
 * querySuccess, and a code equal to errorCode calls queryErrorCode. Any other code, or null data,
 * retries after 3000 ms via view.postDelayed while APPUtils.queryNumber is below
 * APPUtils.queryMax; otherwise it calls queryFail. Every final outcome resets the shared static
 * queryNumber to 0, and this class never increments it.
 */
package com.talrera.util;

import android.view.View;

import androidx.annotation.Nullable;

import com.talrera.module.QueryOrderBean;
import com.talrera.module.base.BaseCallBack;

class QueryOrderCallback implements BaseCallBack<QueryOrderBean> {
    final int errorCode;
    final String orderId;
    final APPUtils.QueryOrderListener listener;
    final View view;

    QueryOrderCallback(APPUtils.QueryOrderListener listener, int errorCode, View view, String orderId) {
        this.listener = listener;
        this.errorCode = errorCode;
        this.view = view;
        this.orderId = orderId;
    }

    @Override
    public void onResult(@Nullable QueryOrderBean data, int code) {
        if (data != null) {
            if (data.getCode() == 200) {
                APPUtils.queryNumber = 0;
                listener.querySuccess(data);
            } else if (data.getCode() == errorCode) {
                APPUtils.queryNumber = 0;
                listener.queryErrorCode(data.getCode(), data.getMsg());
            } else {
                if (APPUtils.queryNumber < APPUtils.queryMax) {
                    // Retries with the same order id, error code, view and listener.
                    view.postDelayed(new RetryQueryRunnable(this), 3000);
                } else {
                    APPUtils.queryNumber = 0;
                    listener.queryFail(data.getMsg());
                }
            }
        } else {
            if (APPUtils.queryNumber < APPUtils.queryMax) {
                // With no body, the retry passes this response's code as the next query's error
                // code. For example, a 500 response makes a later 500 reach queryErrorCode.
                view.postDelayed(new RetryQueryWithCodeRunnable(this, code), 3000);
            } else {
                APPUtils.queryNumber = 0;
                listener.queryFail("请求失败");
            }
        }
    }
}
