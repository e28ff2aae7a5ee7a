package com.example.threelibrary.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Says whether the device has a network connection, so a failed request can be reported as "no
 * network" rather than "server error".
 */
public class NetworkChecker {

    public static boolean isConnected() {
        try {
            ConnectivityManager manager = (ConnectivityManager) TrStatic.application
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }
}
