package com.example.threelibrary.util;

/**
 * A duration in milliseconds as "H时M分S秒" text for the logs.
 */
public class TimeFormatter {

    public static String format(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        StringBuilder text = new StringBuilder();
        if (hours > 0) {
            text.append(hours).append("时");
        }
        if (hours > 0 || minutes > 0) {
            text.append(minutes).append("分");
        }
        text.append(rest).append("秒");
        if (hours == 0 && minutes == 0 && seconds == 0) {
            return millis + "毫秒";
        }
        return text.toString();
    }
}
