package com.music.control;

/**
 * Told by MusicControlVolumeListener of each volume the media session sets or adjusts to.
 */
public interface VolumeCallback {

    void onVolumeChanged(int volume);
}
