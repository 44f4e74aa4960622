package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the utility library's time helper (shrunk names): formatting dates.
 */
public final class h0 {

    /** Now, in the given format. */
    public static String a(DateFormat format) {
        return format.format(new Date());
    }

    public static SimpleDateFormat b(String pattern) {
        return new SimpleDateFormat(pattern);
    }

    public static String c(long millis, String pattern) {
        return d(millis, b(pattern));
    }

    public static String d(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }
}
