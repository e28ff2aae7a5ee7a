/*
 * Cache key that pairs the app-wide signature with the current night-mode bits. The same resource
 * cached in day and night mode therefore gets distinct keys, both in memory (equals and hashCode)
 * and on disk.
 */
package app.cache.key;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.cachekey.CacheKey;
import app.util.HashUtil;

public final class UiModeSignature implements CacheKey {
  private final int uiMode;
  private final CacheKey signature;

  private UiModeSignature(int uiMode, CacheKey signature) {
    this.uiMode = uiMode;
    this.signature = signature;
  }

  public static CacheKey create(Context context) {
    CacheKey masterSignature = AppSignature.forContext(context);
    // Only the night bits survive the mask; for example, uiMode 0x21 & 0x30 gives 0x20.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeSignature(uiMode, masterSignature);
  }

  @Override
  public boolean equals(Object object) {
    boolean result = false;
    if (object instanceof UiModeSignature) {
      UiModeSignature that = (UiModeSignature) object;
      result = this.uiMode == that.uiMode && this.signature.equals(that.signature);
    }
    return result;
  }

  @Override
  public int hashCode() {
    return HashUtil.hash(signature, uiMode);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    this.signature.updateDiskCacheKey(messageDigest);
    // Appends uiMode after the wrapped signature as a 4-byte big-endian int (Integer.SIZE /
    // Byte.SIZE = 32 / 8).
    messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array());
  }
}
