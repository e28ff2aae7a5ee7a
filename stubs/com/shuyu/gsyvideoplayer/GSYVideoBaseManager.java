// Stand-in for GSYVideoPlayer (not served here): the shared video manager that the player views
// hand their playback to. One player view at a time is its listener; the engine itself is given
// by the subclass (com.example.gsyvideoplayer.exosubtitle.ExoVideoManager).
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.view.TextureView;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

/**
 * Holds the player view that owns playback and the tag/position of that view in a list.
 */
public abstract class GSYVideoBaseManager {
    protected Context context;
    private GSYMediaPlayerListener listener;
    private String playTag = "";
    private int playPosition = -1;

    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * The player view that owns playback, or null.
     */
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public abstract void start();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long position);

    /** Position in ms, 0 when nothing is loaded. */
    public abstract long getCurrentPosition();

    /** Duration in ms, 0 when not known. */
    public abstract long getDuration();

    /** Speed factor; with soundTouch the pitch stays the same. */
    public abstract void setSpeed(float speed, boolean soundTouch);

    public abstract int getCurrentVideoWidth();

    public abstract int getCurrentVideoHeight();

    /** The view the video is drawn on (null to detach). */
    public abstract void setDisplay(TextureView textureView);

    /** Stops and frees the engine. */
    public abstract void releaseMediaPlayer();
}
