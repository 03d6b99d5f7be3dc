package com.talrera.compose.util;

import android.app.Activity;

/**
 * The steps of a payment that leaves the app: the WeChat mini-program hop and the Alipay H5 page.
 */
public interface HelperAdapter {
    void onClickCenterButton();

    void onAlipayHFMiddle(Activity activity);
}
