/*
 * A named option whose identity is its key string alone: equals and hashCode ignore the default
 * value and the updater. The static factories supply a no-op updater when none is given.
 * updateDigest hands the UTF-8 key bytes and a value to the updater, which can mix them into a
 * cache-key digest.
 */
package app.cachekey;

import java.security.MessageDigest;

/**
 * 缓存相关
 */
public final class Option {

    /**
     * 回调
     */
    public interface CacheKeyUpdater {
        /**
         * 更新
         */
        void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
    }


    private static final CacheKeyUpdater NO_OP_UPDATER = new CacheKeyUpdater() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    private final Object value;
    private final String key;
    private final CacheKeyUpdater updater;
    /**
     * Filled lazily by getKeyBytes; volatile so other threads see the array once it is written.
     * Two threads may both compute it, and both get equal bytes.
     */
    private volatile byte[] keyBytes;

    public static Option of(String key, Object value, CacheKeyUpdater updater) {
        return new Option(key, value, updater);
    }


    private Option(String key, Object value, CacheKeyUpdater updater) {
        // An empty key or a null updater is rejected by Glide's Preconditions checks; the value
        // may be null.
        this.key = com.bumptech.glide.util.Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = com.bumptech.glide.util.Preconditions.checkNotNull(updater);
    }

    public static Option ofKey(String key) {
        return new Option(key, null, defaultUpdater());
    }

    private static CacheKeyUpdater defaultUpdater() {
        return NO_OP_UPDATER;
    }

    public static Option ofKeyValue(String key, Object value) {
        return new Option(key, value, defaultUpdater());
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    /**
     * The value passed here, not the stored default, is what reaches the updater. With the no-op
     * updater the digest is left unchanged.
     */
    public void updateDigest(Object value, MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(CacheKey.CHARSET);
        }
        return keyBytes;
    }

}
