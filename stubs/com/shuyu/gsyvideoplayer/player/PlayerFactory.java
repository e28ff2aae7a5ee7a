// Stand-in for GSYVideoPlayer's engine choice (GSYVideoPlayer is not served here): it keeps the
// engine class the application picks; the stand-in always plays through media3 ExoPlayer.
package com.shuyu.gsyvideoplayer.player;

/**
 * Global choice of the playback engine.
 */
public class PlayerFactory {
    private static Class<?> playManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<?> managerClass) {
        playManager = managerClass;
    }
}
