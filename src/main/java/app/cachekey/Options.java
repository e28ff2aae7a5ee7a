/*
 * Holds option values keyed by Option and falls back to an Option's own default when no value is
 * set. set and remove return this so calls can be chained. putAll copies another instance's
 * entries, overwriting matching keys. updateDiskCacheKey walks every stored entry so each Option's
 * updater can add its key and value to the digest. Equality and hashing compare the stored map.
 */
package app.cachekey;

import java.security.MessageDigest;

/**
 * 配置参数
 * Set/get 操作 缓存相关参数
 */
public final class Options implements CacheKey {
    private final androidx.collection.ArrayMap values = new com.bumptech.glide.util.CachedHashCodeArrayMap();

    //缓存相关
    private static void updateEntry(
            Option option, Object value, MessageDigest digest) {
        option.updateDigest(value, digest);
    }

    /**
     * 通过key 获取值
     */
    public Object get(Option option) {
        // Uses containsKey rather than a null check, so a null that was stored explicitly is
        // returned instead of the default.
        return values.containsKey(option) ? values.get(option) : option.getValue();
    }

    /**
     * 给configuration 添加数据，
     * 自动合并参数
     */
    public void putAll(Options options) {
        values.putAll((androidx.collection.SimpleArrayMap) options.values);
    }

    /**
     * 通过key，解除绑定
     */
    public Options remove(Option option) {
        values.remove(option);
        return this;
    }

    /**
     * 添加 key，value  绑定
     */
    public Options set(Option option, Object value) {
        values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only options that were set contribute; options left at their defaults add nothing to the
        // digest.
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);
            updateEntry(option, values.valueAt(i), messageDigest);
        }
    }
}
