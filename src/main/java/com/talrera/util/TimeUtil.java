package com.talrera.util;

import java.util.Locale;

public class TimeUtil {
    /** A count of seconds as a clock, e.g. 3725 gives "01:02:05". */
    public static String getSecond(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
