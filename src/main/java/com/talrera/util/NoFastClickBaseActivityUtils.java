package com.talrera.util;

import android.os.SystemClock;

/** Drops repeated taps on the screens' actions. */
public class NoFastClickBaseActivityUtils {
    private static long lastClickTime = -1;

    /** A tap within ms of the last accepted one. */
    public static boolean isFastClick(int ms) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < ms) return true;
        lastClickTime = now;
        return false;
    }
}
