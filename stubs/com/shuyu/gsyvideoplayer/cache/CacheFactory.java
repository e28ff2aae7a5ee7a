// Stand-in for GSYVideoPlayer's cache choice (GSYVideoPlayer is not served here): it keeps the
// cache manager class; the stand-in caches through
// tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager whenever a player asks for caching.
package com.shuyu.gsyvideoplayer.cache;

/**
 * Global choice of the video cache manager.
 */
public class CacheFactory {
    private static Class<?> cacheManager;

    private CacheFactory() {
    }

    /**
     * Sets the cache manager class.
     */
    public static void setCacheManager(Class<?> managerClass) {
        cacheManager = managerClass;
    }
}
