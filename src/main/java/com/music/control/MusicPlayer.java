package com.music.control;

import android.content.Context;
import android.media.AudioManager;
import android.support.v4.media.RatingCompat;

/**
 * The music player the control classes consult: the last one created is kept in instance, and it
 * reports whether music is playing and which rating style its media session uses.
 */
public class MusicPlayer {

    public static MusicPlayer instance;

    /**
     * A RatingCompat style; MediaSessionCallback reads incoming ratings by it.
     */
    public int ratingStyle = RatingCompat.RATING_NONE;

    private final AudioManager audioManager;

    public MusicPlayer(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        instance = this;
    }

    /**
     * True while music is being played on the device.
     */
    public boolean isPlaying() {
        return audioManager != null && audioManager.isMusicActive();
    }
}
