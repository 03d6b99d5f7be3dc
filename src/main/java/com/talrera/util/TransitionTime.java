package com.talrera.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TransitionTime {
    /** The day of a millisecond time, e.g. "2024-05-01". */
    public static String formartTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /** The clock time to the millisecond, e.g. "13:05:09.123". */
    public static String formartMillSecondTime(long millis) {
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(new Date(millis));
    }

    /** A pre-sale start given in seconds, e.g. "05月01日 20:00"; withYear puts the year in front. */
    public static String formartPreSaleTime(long seconds, boolean withYear) {
        return new SimpleDateFormat(withYear ? "yyyy年MM月dd日 HH:mm" : "MM月dd日 HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }
}
