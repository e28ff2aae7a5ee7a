package app.cache.key;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.cachekey.CacheKey;

/**
 * Cache key of the installed app: its package name and version code, so a new version of the app
 * gets new keys.
 */
public final class AppSignature {

    private AppSignature() {
    }

    public static CacheKey forContext(Context context) {
        String packageName = context.getPackageName();
        String version;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            version = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            version = "unknown";
        }
        return new ObjectKey(packageName + ":" + version);
    }
}
