package com.music.control;

/**
 * Reads and sets the playback volume; AudioFocusManager ducks to 40 and restores 100.
 */
public interface VolumeController {

    void setVolume(int volume);

    int getVolume();
}
