/*
 * Formats a numeric timestamp string as yyyy-MM-dd HH:mm:ss and a count of seconds as mm:ss.
 */
package com.example.threelibrary.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class TimeFormat {

    public static String formatTimestamp(String dateStr) {
        SimpleDateFormat sdfin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc = Long.valueOf(dateStr);
        // Strings shorter than 13 characters are read as seconds and scaled to milliseconds.
        // Non-numeric input throws NumberFormatException. The default time zone applies.
        if (dateStr.length() < 13)
            lcc = lcc * 1000;
        return sdfin.format(new Date(lcc));
    }

    public static String formatDuration(int duration) {
        String dura;
        // Minutes are not wrapped into hours: 125 gives "02:05" and 3725 gives "62:05".
        int minute = duration / 60;
        int seconds = duration % 60;
        dura = (minute < 10) ? ("0" + minute) : ("" + minute);
        dura += (seconds < 10) ? (":0" + seconds) : (":" + seconds);

        return dura;
    }
}
