package com.example.threelibrary.util;

import android.os.Build;

/**
 * The device's brand, model and Android version, sent with each request.
 */
public class DeviceInfo {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
