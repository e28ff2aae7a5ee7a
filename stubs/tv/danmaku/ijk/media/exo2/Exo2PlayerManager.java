// Stand-in for GSYVideoPlayer's exo2 engine (not served here): names the media3 ExoPlayer engine
// that com.example.gsyvideoplayer.exosubtitle.ExoSubtitlePlayer drives.
package tv.danmaku.ijk.media.exo2;

/**
 * Marker of the ExoPlayer engine, passed to PlayerFactory.setPlayManager.
 */
public class Exo2PlayerManager {
}
