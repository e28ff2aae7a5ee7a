/*
 * Wraps any non-null object as a cache key. Equality and hash delegate to that object, while the
 * disk-cache bytes come from its toString text.
 */
package app.cache.key;

import java.security.MessageDigest;

import app.cachekey.CacheKey;
import app.util.Checks;

public final class ObjectKey implements CacheKey {
  private final Object object;

  public ObjectKey(Object object) {
    this.object = Checks.requireNonNull(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Two unequal objects with the same toString output produce the same disk key bytes.
    messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
  }
}
