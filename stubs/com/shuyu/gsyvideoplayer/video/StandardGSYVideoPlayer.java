// Stand-in for GSYVideoPlayer's standard player (GSYVideoPlayer is not served here): the player
// view the app subclasses (DanmakuVideoPlayer); the controls are in GSYVideoPlayer.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Player view with the standard controls.
 */
public abstract class StandardGSYVideoPlayer extends GSYVideoPlayer {
    protected boolean mNeedShowWifiTip = true;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Kept; this stand-in shows no mobile-data prompt before playing. */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.mNeedShowWifiTip = needShowWifiTip;
    }
}
