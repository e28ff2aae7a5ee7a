/*
 * Reacts to system audio-focus changes for the music player by stopping, pausing, ducking or
 * restoring playback through the injected playback and volume controllers. A transient loss pauses
 * only when MusicPlayer.instance reports playing, and records this in resumeOnFocusGain so the
 * next gain resumes playback. A permanent loss gives up focus, clears that flag and stops
 * playback.
 */
package com.music.control;

import android.app.Application;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    private AudioManager audioManager;
    /**
     * When this is null, or below Android O, abandonFocus falls back to the listener-based
     * abandonAudioFocus call.
     */
    private AudioFocusRequest focusRequest;
    private final MediaPlaybackControl playback;
    private final VolumeController volume;
    /**
     * Set only on a transient loss while playing, and cleared on every gain and on a permanent
     * loss, so one pause leads to at most one automatic resume.
     */
    private boolean resumeOnFocusGain = false;

    AudioFocusManager(Application application, MediaPlaybackControl playback, VolumeController volume) {
        this.playback = playback;
        this.volume = volume;
        audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);

    }

    public void abandonFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && audioManager != null && focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest);
        } else if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            abandonFocus();
            resumeOnFocusGain = false;
            playback.stop();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (MusicPlayer.instance.isPlaying()) {
                resumeOnFocusGain = true;
                playback.pause();
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // Ducking lowers the volume to 40 instead of pausing. The next AUDIOFOCUS_GAIN puts it
            // back to 100.
            volume.setVolume(40);
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            if (volume.getVolume() != 100) {
                volume.setVolume(100);
            }
            if (resumeOnFocusGain) {
                playback.play();
            }
            resumeOnFocusGain = false;
        }
    }

}
