// Stand-in for Umeng share's UMShareAPI (the share SDK is not served here): no platform client is
// ever found and sign-in answers "cancelled", so the code takes its "not installed" path.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Sign-in through WeChat/QQ; nothing is available here.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * No sign-in is ever in progress, so results are not for this SDK.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * No platform client can be reached here.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /**
     * There is no stored authorization; the listener, if any, hears "cancelled".
     */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onCancel(platform, 0);
        }
    }

    /**
     * Sign-in is not available; the listener hears "cancelled".
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onCancel(platform, 0);
        }
    }
}
