package com.example.threelibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a "yyyy-MM-dd HH:mm:ss" time into friendly text: 刚刚, N分钟前, N小时前, 昨天, N天前,
 * or the date itself when older than a month.
 */
public class DateParser {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String toFriendlyTime(String time) throws ParseException {
        Date date = new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time);
        long diff = System.currentTimeMillis() - date.getTime();
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < minute) {
            return "刚刚";
        }
        if (diff < hour) {
            return diff / minute + "分钟前";
        }
        if (diff < day) {
            return diff / hour + "小时前";
        }
        if (diff < 2 * day) {
            return "昨天";
        }
        if (diff < 30 * day) {
            return diff / day + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String parse(String time) throws ParseException {
        return toFriendlyTime(time);
    }
}
