package com.example.threelibrary.util;

import android.content.Context;
import android.net.TrafficStats;

/**
 * The app's own network traffic since boot, for the data-usage report (TrStatic.getDataUsage).
 */
public class NetworkStatsHelper {

    /**
     * The app's uid, or -1 when it can't be read.
     */
    public static int getUid(Context context) {
        try {
            return context.getApplicationInfo().uid;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Bytes received plus sent by uid; 0 when the device does not count per-uid traffic.
     */
    public static long getTotalBytes(int uid) {
        long rx = TrafficStats.getUidRxBytes(uid);
        long tx = TrafficStats.getUidTxBytes(uid);
        if (rx == TrafficStats.UNSUPPORTED || tx == TrafficStats.UNSUPPORTED) {
            return 0L;
        }
        return rx + tx;
    }
}
