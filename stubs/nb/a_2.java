// Stand-in for GSYVideoPlayer's cache choice under the obfuscated name BaseApplication uses
// (GSYVideoPlayer is not served here): it keeps the cache manager class; the stand-in caches
// through tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager whenever a player asks for caching.
package nb;

/**
 * Global choice of the video cache manager.
 */
public class a_2 {
    private static Class<?> cacheManager;

    private a_2() {
    }

    /**
     * Sets the cache manager class.
     */
    public static void b(Class<?> managerClass) {
        cacheManager = managerClass;
    }
}
