// Stand-in for Tencent GDT's SDKStatus (the ad SDK is not served here): no ad plugin is present.
package com.qq.e.comm.managers.status;

/**
 * Version facts of the GDT ad SDK.
 */
public class SDKStatus {
    private SDKStatus() {
    }

    /** 0: no ad plugin is loaded. */
    public static int getPluginVersion() {
        return 0;
    }
}
