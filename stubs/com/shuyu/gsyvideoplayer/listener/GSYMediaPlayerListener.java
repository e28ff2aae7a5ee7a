// Stand-in for GSYVideoPlayer (not served here): events that the shared video manager passes to
// the player view that currently owns it.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Playback events of the media engine, delivered on the main thread.
 */
public interface GSYMediaPlayerListener {
    /** The media is ready to start. */
    void onPrepared();

    /** Playback reached the end. */
    void onAutoCompletion();

    /** Another player took over the manager, or playback was released. */
    void onCompletion();

    /** A seek finished. */
    void onSeekComplete();

    /** Playback failed: what is the engine's error code, extra is 0. */
    void onError(int what, int extra);

    /** Buffering started or ended (MediaPlayer.MEDIA_INFO_BUFFERING_START / _END). */
    void onInfo(int what, int extra);

    /** The decoded video size is known or changed. */
    void onVideoSizeChanged();
}
