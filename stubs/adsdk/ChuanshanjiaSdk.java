// Stand-in for the Pangle (Chuanshanjia) ad SDK's start-up (the ad SDK is not served here): nothing is initialised
// and no ad is ever loaded.
package adsdk;

import android.content.Context;

/**
 * Start-up of the Pangle (Chuanshanjia) ad SDK.
 */
public class ChuanshanjiaSdk {
    private ChuanshanjiaSdk() {
    }

    /** There is no SDK to start. */
    public static void init(Context context) {
    }
}
