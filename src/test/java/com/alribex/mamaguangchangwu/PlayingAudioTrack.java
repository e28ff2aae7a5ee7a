package com.alribex.mamaguangchangwu;

import android.media.AudioTrack;
import android.os.SystemClock;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The host's audio output, as a device's: the frames written play at the rate of the clock while
 * the track plays (Robolectric's own AudioTrack reports every written frame played at once).
 */
@Implements(AudioTrack.class)
public class PlayingAudioTrack extends ShadowAudioTrack {

    @RealObject
    private AudioTrack track;
    private long played;
    private long lastTime = -1;

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        long now = SystemClock.uptimeMillis();
        if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING && lastTime >= 0) {
            played += (now - lastTime) * track.getSampleRate() / 1000;
        }
        lastTime = now;
        played = Math.min(played, super.getPlaybackHeadPosition());
        return (int) played;
    }
}
