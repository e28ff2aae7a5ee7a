// Stand-in for AMap 3D map's MapsInitializer: the served 3dmap 8.0.0 has no updatePrivacyShow /
// updatePrivacyAgree, which BaseApplication calls, and the app uses nothing else of that SDK. It
// only keeps the privacy flags (no map is shown). The 3dmap jar must leave the build with this.
package com.amap.api.maps;

import android.content.Context;

/**
 * Keeps the user's privacy-policy answers for the map SDK.
 */
public final class MapsInitializer {
    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    /**
     * Records that the privacy policy was shown and whether it contains the map SDK's terms.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    /**
     * Records whether the user agreed to the privacy policy.
     */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
