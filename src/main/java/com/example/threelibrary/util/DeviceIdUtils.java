package com.example.threelibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The install id: a random UUID made on first use and kept in the app's preferences.
 */
public class DeviceIdUtils {

    private static String deviceId;

    public static synchronized String getDeviceId(Context context) {
        if (deviceId == null) {
            SharedPreferences prefs = context.getApplicationContext()
                    .getSharedPreferences("device", Context.MODE_PRIVATE);
            deviceId = prefs.getString("install_id", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("install_id", deviceId).apply();
            }
        }
        return deviceId;
    }

    public static String getInstallId(Context context) {
        return getDeviceId(context);
    }
}
