package com.talrera.compose.util;

import android.util.Log;

import com.talrera.compose.bean.LogInfo;

import de.greenrobot.event.EventBus;

public final class LogUtil {
    private static final String TAG = "compose";

    private LogUtil() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Logs the line and hands it to the app's log file as a LogInfo.
     */
    public static void dx(String msg) {
        d(msg);
        EventBus.getDefault().post(new LogInfo(msg));
    }
}
