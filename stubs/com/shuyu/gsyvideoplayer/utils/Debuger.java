// Stand-in for GSYVideoPlayer's log helper (GSYVideoPlayer is not served here).
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/**
 * Writes the player's log lines under one tag.
 */
public class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    private Debuger() {
    }

    public static void printfLog(String message) {
        Log.i(TAG, message);
    }

    public static void printfError(String message) {
        Log.e(TAG, message);
    }
}
