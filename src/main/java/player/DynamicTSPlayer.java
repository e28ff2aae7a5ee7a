package player;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a list of TS segment URLs one after another with ExoPlayer. Only a window of segments is
 * queued at a time; the next ones are appended as playback moves on, so long lists start at once.
 */
public class DynamicTSPlayer {

    private final ExoPlayer player;
    private final List<String> urls;
    private final int windowSize;
    private int queued;
    private PlayerListener listener;

    /**
     * @param urls       the segments, in playing order
     * @param durations  nominal length of each segment in ms; ExoPlayer reads the real lengths
     *                   from the streams, so they only have to be given for every URL
     * @param windowSize how many segments are queued ahead of the one playing
     */
    public DynamicTSPlayer(Context context, List<String> urls, long[] durations, int windowSize) {
        this.urls = urls == null ? new ArrayList<String>() : new ArrayList<>(urls);
        this.windowSize = Math.max(1, windowSize);
        player = new ExoPlayer.Builder(context.getApplicationContext()).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                queueMore();
            }
        });
        queueMore();
        player.prepare();
    }

    /** Appends segments until windowSize of them are waiting after the current one. */
    private void queueMore() {
        int current = player.getCurrentMediaItemIndex();
        while (queued < urls.size() && queued - current <= windowSize) {
            player.addMediaItem(MediaItem.fromUri(urls.get(queued)));
            queued++;
        }
    }

    public void setListener(PlayerListener listener) {
        if (this.listener != null) {
            player.removeListener(this.listener);
        }
        this.listener = listener;
        if (listener != null) {
            player.addListener(listener);
        }
    }

    public void play() {
        player.play();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    /** The player events the caller wants; every method has a do-nothing default. */
    public interface PlayerListener extends Player.Listener {
    }
}
