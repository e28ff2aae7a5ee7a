// Stand-in for the app's feed-ad loader (the ad SDKs are not served here): loads no ad.
package adloader;

import android.content.Context;

import admanager.AdManager;

/**
 * The feed-ad manager of the ad category pages.
 */
public class AdLoader extends AdManager {
    public AdLoader(Context context) {
        super(context);
    }
}
