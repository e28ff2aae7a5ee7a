// Stand-in for the Baidu (Baiqingteng) ad SDK's start-up (the ad SDK is not served here): nothing is initialised
// and no ad is ever loaded.
package adsdk;

import android.content.Context;

/**
 * Start-up of the Baidu (Baiqingteng) ad SDK.
 */
public class BaiqingtengSdk {
    private BaiqingtengSdk() {
    }

    /** There is no SDK to start. */
    public static void init(Context context) {
    }
}
