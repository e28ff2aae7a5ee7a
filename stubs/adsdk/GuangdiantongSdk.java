// Stand-in for the Tencent GDT (Guangdiantong) ad SDK's start-up (the ad SDK is not served here): nothing is initialised
// and no ad is ever loaded.
package adsdk;

import android.content.Context;

/**
 * Start-up of the Tencent GDT (Guangdiantong) ad SDK.
 */
public class GuangdiantongSdk {
    private GuangdiantongSdk() {
    }

    /** There is no SDK to start. */
    public static void init(Context context) {
    }
}
