// Stand-in for the Huawei ad SDK's start-up (the ad SDK is not served here): nothing is initialised
// and no ad is ever loaded.
package adsdk;

import android.content.Context;

/**
 * Start-up of the Huawei ad SDK.
 */
public class HuaweiSdk {
    private HuaweiSdk() {
    }

    /** There is no SDK to start. */
    public static void init(Context context) {
    }
}
