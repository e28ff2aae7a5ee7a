// Stand-in for the Vivo ad SDK's start-up (the ad SDK is not served here): nothing is initialised
// and no ad is ever loaded.
package adsdk;

import android.content.Context;

/**
 * Start-up of the Vivo ad SDK.
 */
public class VivoSdk {
    private VivoSdk() {
    }

    /** There is no SDK to start. */
    public static void init(Context context) {
    }
}
