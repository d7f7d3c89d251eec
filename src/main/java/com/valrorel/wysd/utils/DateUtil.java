/*
 * Formats epoch milliseconds as text with a caller-given pattern.
 */
package com.valrorel.wysd.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * A 24-hour pattern with date and seconds.
     */
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats a time in milliseconds with the given pattern in the default time zone, e.g.
     * TIME_FORMAT gives "2018-07-01 12:00:00".
     */
    public static String convert2String(long millis, String format) {
        // A new formatter on every call, because SimpleDateFormat keeps mutable state between
        // calls. An invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }
}
