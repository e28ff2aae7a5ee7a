// Stand-in for the Oppo ad SDK's start-up (the ad SDK is not served here): nothing is initialised
// and no ad is ever loaded.
package adsdk;

import android.content.Context;

/**
 * Start-up of the Oppo ad SDK.
 */
public class OppoSdk {
    private OppoSdk() {
    }

    /** There is no SDK to start. */
    public static void init(Context context) {
    }
}
