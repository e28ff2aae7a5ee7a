/*
 * A single shared cache key that adds no bytes to the disk-cache digest, so hashing it leaves the
 * digest unchanged.
 */
package app.cache.key;

import java.security.MessageDigest;

import app.cachekey.CacheKey;

public final class EmptySignature implements CacheKey {
  private static final EmptySignature INSTANCE = new EmptySignature();

  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  /**
   * Private, so getInstance hands out the one shared instance.
   */
  private EmptySignature() {
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
