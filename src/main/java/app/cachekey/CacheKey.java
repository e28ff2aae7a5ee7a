/*
 * Contract for cache keys: implementations define value equality and hashing, and write their
 * identity into a MessageDigest.
 */
package app.cachekey;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 缓存key
 */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object object);

    @Override
    int hashCode();

    void updateDiskCacheKey(MessageDigest messageDigest);
}
