/*
 * Builds directory paths under app storage and makes sure a cache directory named
 * UpdateVersionPath exists before returning its path. The external location is used only while
 * external storage is mounted, with the internal files directory as the fallback.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public abstract class StoragePaths {

    private static boolean isExternalStorageMounted() {

        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

    }

    public static String withTrailingSeparator(String path) {

        // Appends the platform separator only if it is missing; e.g. a/b becomes a/b/, and a/b/ is
        // returned unchanged.
        boolean endsWithSeparator = path.endsWith(File.separator);

        String result = endsWithSeparator ? path : path + File.separator;

        return result;

    }

    public static String getCacheDir(Context context) {

        String cacheDirPath;

        if (isExternalStorageMounted()) {

            // From Android 10 the directory sits in the app's own external Downloads folder;
            // earlier versions use the external cache directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                cacheDirPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()

                        + "/UpdateVersionPath/";

            } else {

                cacheDirPath = context.getExternalCacheDir() + "/UpdateVersionPath/";

            }

        } else {

            cacheDirPath = context.getFilesDir().getAbsolutePath() + "/UpdateVersionPath/";

        }

        File directory = new File(cacheDirPath);

        if (!directory.exists()) {

            // Missing parent directories are created too; every branch returns a path ending in a
            // slash.
            directory.mkdirs();

        }

        return cacheDirPath;

    }

}
