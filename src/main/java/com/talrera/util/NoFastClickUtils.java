package com.talrera.util;

import android.os.SystemClock;

/**
 * Tells repeated taps apart from the first one.
 */
public class NoFastClickUtils {
    private static long lastClick;
    private static long lastAccepted;

    /** True when the previous call came less than ms ago; every call restarts the interval. */
    public static boolean isFastClick(int ms) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClick != 0 && now - lastClick < ms;
        lastClick = now;
        return fast;
    }

    /** True when the last accepted tap came less than ms ago; rejected taps do not extend the wait. */
    public static boolean isFastClickNoDelay(int ms) {
        long now = SystemClock.elapsedRealtime();
        if (lastAccepted != 0 && now - lastAccepted < ms) return true;
        lastAccepted = now;
        return false;
    }
}
