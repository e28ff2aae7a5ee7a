package com.example.threelibrary.util;

/**
 * Play counts as short text: below 10000 the number itself, then "1.2万" and "3.4亿".
 */
public class PlayCountFormat {

    public static String format(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        if (count < 100000000L) {
            return String.format(java.util.Locale.CHINA, "%.1f万", count / 10000.0);
        }
        return String.format(java.util.Locale.CHINA, "%.1f亿", count / 100000000.0);
    }
}
