package com.talrera.bean.other;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 小霸机充值弹窗
 */
public class FirstGameWindow {

    /**
     * productId is the offered charge item, none when empty; isEndTime is set when the hold time ran
     * out.
     */
    public static class Data implements Serializable {
        public String productId;
        public boolean isEndTime;

        public boolean isPromoteCharge() {
            return !TextUtils.isEmpty(productId);
        }
    }
}
