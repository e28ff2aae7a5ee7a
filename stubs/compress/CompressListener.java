// Stand-in for the video compressor's listener (its library is not served here; see
// compressor.VideoCompressor).
package compress;

/**
 * Callbacks of one compression run. All have empty defaults, so a caller overrides only what it
 * needs and may call the defaults through super.
 */
public interface CompressListener {
    default void onError(Exception error) {
    }

    default void onProgress(float progress) {
    }

    default void onComplete() {
    }
}
