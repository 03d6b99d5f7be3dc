package com.talrera.util;

import android.util.Log;

/**
 * The app's logcat lines, all under one tag.
 */
public class LogUtil {
    private static final String TAG = "talrera";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    /** Logs any object, e.g. a received IQ, by its toString. */
    public static void dx(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    /** keep marks a line worth keeping for the uploaded log; here it goes to logcat like the others. */
    public static void i(String msg, boolean keep) {
        Log.i(TAG, msg);
    }
}
