// Stand-in for the GSYVideoPlayer sample's subtitle player (GSYVideoPlayer is not served here): a
// media3 ExoPlayer that plays a url (http(s), HLS or a local file) with optional request headers,
// disk cache and a side-loaded subtitle file, reports its events to a GSYMediaPlayerListener and
// passes subtitle cues to the text-output listeners.
package com.example.gsyvideoplayer.exosubtitle;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.TextureView;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

/**
 * One ExoPlayer instance and the listeners of its subtitles. Use it on the main thread.
 */
public class ExoSubtitlePlayer implements Player.Listener {
    private final Context context;
    private final ExoPlayer exoPlayer;
    private final GSYMediaPlayerListener events;
    private final List<Player.Listener> textOutputs = new CopyOnWriteArrayList<>();
    private boolean prepared;
    private boolean buffering;

    public ExoSubtitlePlayer(Context context, GSYMediaPlayerListener events) {
        this.context = context;
        this.events = events;
        this.exoPlayer = new ExoPlayer.Builder(context).build();
        this.exoPlayer.addListener(this);
    }

    /**
     * Sets the media. Header values are sent as text; cache applies to network urls and needs a
     * cache directory; overrideExtension "m3u8" (or a url path ending in .m3u8) plays as HLS. A
     * non-empty subtitle is a url or path of an .srt, .vtt, .ass/.ssa or .ttml file.
     */
    public void setDataSource(String url, String subtitle, Map<?, ?> headers, boolean cache,
                              File cachePath, String overrideExtension) {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        if (headers != null && !headers.isEmpty()) {
            Map<String, String> properties = new HashMap<>();
            for (Map.Entry<?, ?> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    properties.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
            http.setDefaultRequestProperties(properties);
        }
        DataSource.Factory factory = new DefaultDataSource.Factory(context, http);
        if (cache && cachePath != null && isNetworkUrl(url)) {
            factory = ExoPlayerCacheManager.cacheFactory(context, cachePath, factory);
        }
        MediaItem.Builder item = new MediaItem.Builder().setUri(Uri.parse(url));
        if ("m3u8".equalsIgnoreCase(overrideExtension) || pathOf(url).endsWith(".m3u8")) {
            item.setMimeType(MimeTypes.APPLICATION_M3U8);
        }
        if (subtitle != null && !subtitle.isEmpty()) {
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle))
                            .setMimeType(subtitleMimeType(subtitle))
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        exoPlayer.setMediaSource(new DefaultMediaSourceFactory(factory).createMediaSource(item.build()));
    }

    /** Starts loading; onPrepared follows when the media is ready. */
    public void prepare() {
        exoPlayer.setPlayWhenReady(false);
        exoPlayer.prepare();
    }

    public void start() {
        exoPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        exoPlayer.setPlayWhenReady(false);
    }

    /** True while set to play and not ended or idle (also while buffering). */
    public boolean isPlaying() {
        int state = exoPlayer.getPlaybackState();
        return exoPlayer.getPlayWhenReady() && (state == Player.STATE_READY || state == Player.STATE_BUFFERING);
    }

    public void seekTo(long position) {
        exoPlayer.seekTo(Math.max(0, position));
    }

    public long getCurrentPosition() {
        return exoPlayer.getCurrentPosition();
    }

    /** Duration in ms, 0 when not known yet. */
    public long getDuration() {
        long duration = exoPlayer.getDuration();
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    /** Speed factor; with keepPitch the pitch stays the same, else it follows the speed. */
    public void setSpeed(float speed, boolean keepPitch) {
        exoPlayer.setPlaybackParameters(new PlaybackParameters(speed, keepPitch ? 1f : speed));
    }

    public void setLooping(boolean looping) {
        exoPlayer.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    /** Draws the video on textureView; null detaches it. */
    public void setVideoTextureView(TextureView textureView) {
        if (textureView == null) {
            exoPlayer.clearVideoSurface();
        } else {
            exoPlayer.setVideoTextureView(textureView);
        }
    }

    public int getVideoWidth() {
        return exoPlayer.getVideoSize().width;
    }

    public int getVideoHeight() {
        return exoPlayer.getVideoSize().height;
    }

    /** Subtitle cues go to this listener's onCues from now on. */
    public void addTextOutputListener(Player.Listener listener) {
        if (listener != null && !textOutputs.contains(listener)) {
            textOutputs.add(listener);
        }
    }

    public void removeTextOutputListener(Player.Listener listener) {
        textOutputs.remove(listener);
    }

    public void release() {
        textOutputs.clear();
        exoPlayer.removeListener(this);
        exoPlayer.release();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY) {
            if (!prepared) {
                prepared = true;
                events.onPrepared();
            } else if (buffering) {
                buffering = false;
                events.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
            }
        } else if (playbackState == Player.STATE_BUFFERING) {
            if (prepared && !buffering) {
                buffering = true;
                events.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
            }
        } else if (playbackState == Player.STATE_ENDED) {
            events.onAutoCompletion();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        events.onError(error.errorCode, 0);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        events.onVideoSizeChanged();
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition,
                                        int reason) {
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            events.onSeekComplete();
        }
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        for (Player.Listener listener : textOutputs) {
            listener.onCues(cueGroup);
        }
    }

    private static boolean isNetworkUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /** The url without query and fragment, lower case. */
    private static String pathOf(String url) {
        String path = Uri.parse(url).getPath();
        return path == null ? "" : path.toLowerCase(Locale.US);
    }

    private static String subtitleMimeType(String subtitle) {
        String path = pathOf(subtitle);
        if (path.endsWith(".vtt")) {
            return MimeTypes.TEXT_VTT;
        } else if (path.endsWith(".ass") || path.endsWith(".ssa")) {
            return MimeTypes.TEXT_SSA;
        } else if (path.endsWith(".ttml") || path.endsWith(".xml")) {
            return MimeTypes.APPLICATION_TTML;
        }
        return MimeTypes.APPLICATION_SUBRIP;
    }
}
