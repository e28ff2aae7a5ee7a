// Stand-in for the GSYVideoPlayer sample's subtitle video manager (GSYVideoPlayer is not served
// here): the one shared manager of DanmakuVideoPlayer. It plays through an ExoSubtitlePlayer and
// passes the engine's events to the player view that owns the playback.
package com.example.gsyvideoplayer.exosubtitle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.Player;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.Map;

/**
 * Shared video manager with subtitle support.
 */
public class ExoVideoManager extends GSYVideoBaseManager {
    /** View id of the fullscreen player copy. */
    public static final int FULLSCREEN_ID = View.generateViewId();
    /** View id of a small floating player copy. */
    public static final int SMALL_ID = View.generateViewId();

    private static ExoVideoManager instance;

    private ExoSubtitlePlayer player;
    private TextureView display;

    /** Passes the engine's events to whichever view owns the playback at that moment. */
    private final GSYMediaPlayerListener forwarder = new GSYMediaPlayerListener() {
        @Override
        public void onPrepared() {
            if (listener() != null) {
                listener().onPrepared();
            }
        }

        @Override
        public void onAutoCompletion() {
            if (listener() != null) {
                listener().onAutoCompletion();
            }
        }

        @Override
        public void onCompletion() {
            if (listener() != null) {
                listener().onCompletion();
            }
        }

        @Override
        public void onSeekComplete() {
            if (listener() != null) {
                listener().onSeekComplete();
            }
        }

        @Override
        public void onError(int what, int extra) {
            if (listener() != null) {
                listener().onError(what, extra);
            }
        }

        @Override
        public void onInfo(int what, int extra) {
            if (listener() != null) {
                listener().onInfo(what, extra);
            }
        }

        @Override
        public void onVideoSizeChanged() {
            if (listener() != null) {
                listener().onVideoSizeChanged();
            }
        }
    };

    private ExoVideoManager() {
    }

    public static synchronized ExoVideoManager instance() {
        if (instance == null) {
            instance = new ExoVideoManager();
        }
        return instance;
    }

    /**
     * Leaves fullscreen if the activity of context shows the fullscreen player; true when it did.
     */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(FULLSCREEN_ID);
        if (full instanceof GSYVideoPlayer) {
            ((GSYVideoPlayer) full).onBackFullscreen();
            return true;
        }
        return false;
    }

    /**
     * Tells the owning view that playback ends, then stops and frees the engine.
     */
    public static void releaseAllVideos() {
        ExoVideoManager manager = instance();
        GSYMediaPlayerListener owner = manager.listener();
        if (owner != null) {
            owner.onCompletion();
        }
        manager.setListener(null);
        manager.releaseMediaPlayer();
    }

    /**
     * Replaces any earlier media with url and starts loading it; subtitle cues go to textOutput.
     */
    public void prepare(String url, String subTitle, Player.Listener textOutput, Map<String, String> header,
                        boolean looping, float speed, boolean cache, File cachePath, String overrideExtension) {
        releaseMediaPlayer();
        player = new ExoSubtitlePlayer(context, forwarder);
        player.addTextOutputListener(textOutput);
        player.setDataSource(url, subTitle, header, cache, cachePath, overrideExtension);
        player.setLooping(looping);
        player.setSpeed(speed, true);
        if (display != null) {
            player.setVideoTextureView(display);
        }
        player.prepare();
    }

    /** The engine of the current media, or null. */
    public ExoSubtitlePlayer getPlayer() {
        return player;
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (player != null) {
            player.setSpeed(speed, soundTouch);
        }
    }

    @Override
    public int getCurrentVideoWidth() {
        return player == null ? 0 : player.getVideoWidth();
    }

    @Override
    public int getCurrentVideoHeight() {
        return player == null ? 0 : player.getVideoHeight();
    }

    @Override
    public void setDisplay(TextureView textureView) {
        display = textureView;
        if (player != null) {
            player.setVideoTextureView(textureView);
        }
    }

    @Override
    public void releaseMediaPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
