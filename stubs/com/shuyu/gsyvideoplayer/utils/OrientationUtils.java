// Stand-in for GSYVideoPlayer's orientation helper (GSYVideoPlayer is not served here): turns the
// activity between portrait and landscape when asked. It follows no sensor (every caller disables
// that).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Switches the activity's orientation for a player.
 */
public class OrientationUtils {
    private final Activity activity;
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
    }

    /** Whether rotation may follow the device; kept only, as no sensor is followed. */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Fullscreen button: landscape from portrait, portrait from landscape.
     */
    public void resolveByClick() {
        if (isLandscape()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Back to portrait, if the activity was turned to landscape.
     */
    public void backToProtVideo() {
        if (isLandscape()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Nothing is listened to, so there is nothing to release. */
    public void releaseListener() {
        enable = false;
    }

    private boolean isLandscape() {
        int requested = activity.getRequestedOrientation();
        return requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || requested == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || requested == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    }
}
