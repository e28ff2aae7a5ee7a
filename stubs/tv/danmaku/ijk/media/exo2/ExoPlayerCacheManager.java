// Stand-in for GSYVideoPlayer's exo2 cache (not served here): a media3 SimpleCache per cache
// directory, read and filled while a video plays.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds data sources that play through an on-disk cache.
 */
public class ExoPlayerCacheManager {
    /** Cache size per directory: 512 MB, least recently used first out. */
    private static final long MAX_BYTES = 512L * 1024 * 1024;
    private static final Map<String, SimpleCache> CACHES = new HashMap<>();

    private ExoPlayerCacheManager() {
    }

    /**
     * A factory whose sources read from the cache in cacheDir and fill it from upstream. A
     * directory gets one SimpleCache for the life of the process.
     */
    public static synchronized DataSource.Factory cacheFactory(Context context, File cacheDir,
                                                               DataSource.Factory upstream) {
        String key = cacheDir.getAbsolutePath();
        SimpleCache cache = CACHES.get(key);
        if (cache == null) {
            cache = new SimpleCache(cacheDir, new LeastRecentlyUsedCacheEvictor(MAX_BYTES),
                    new StandaloneDatabaseProvider(context));
            CACHES.put(key, cache);
        }
        return new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstream)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }
}
