// Stand-in for the QQ open SDK's Tencent (not served here): QQ sign-in is not available, so it
// only keeps the permission flag that MyApplication sets.
package com.tencent.tauth;

/**
 * Entry point of the QQ SDK; nothing here talks to QQ.
 */
public class Tencent {
    private static boolean permissionGranted;

    private Tencent() {
    }

    /**
     * Records whether the user granted the SDK its permissions.
     */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
