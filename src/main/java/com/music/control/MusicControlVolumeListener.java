/*
 * Turns media session volume requests into updates for a VolumeCallback. The constructor picks
 * absolute or fixed volume control from the boolean flag. Each adjust or set-to request first
 * updates the provider's current volume and then reports the new value to the callback.
 */
package com.music.control;

import android.app.Application;

import androidx.media.VolumeProviderCompat;

public class MusicControlVolumeListener extends VolumeProviderCompat {
    private final Application application;
    private final VolumeCallback callback;

    MusicControlVolumeListener(Application application,
                               VolumeCallback callback,
                               boolean streamved,
                               int maxVolume,
                               int currentVolume) {
        super(streamved ? VolumeProviderCompat.VOLUME_CONTROL_ABSOLUTE : VolumeProviderCompat.VOLUME_CONTROL_FIXED, maxVolume, currentVolume);
        this.application = application;
        this.callback = callback;
    }

    @Override
    public void onAdjustVolume(int direction) {
        int maxVolume = getMaxVolume();
        // Each step is a tenth of the maximum, rounded down. With max 100, current 95 and
        // direction 1, the sum 105 is clamped to 100. A max below 10 gives a step of 0.
        int newCurrentVolume = direction * (maxVolume / 10) + getCurrentVolume();
        newCurrentVolume = Math.max(Math.min(newCurrentVolume, maxVolume), 0);
        setCurrentVolume(newCurrentVolume);
        callback.onVolumeChanged(newCurrentVolume);
    }

    @Override
    public void onSetVolumeTo(int volumeTo) {
        // Stored and reported exactly as given, without the clamping done in onAdjustVolume.
        setCurrentVolume(volumeTo);
        callback.onVolumeChanged(volumeTo);
    }

}
