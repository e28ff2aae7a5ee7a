package com.example.threelibrary.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * The app's storage root and the free space on it.
 */
public class StorageUtil {

    /** App-specific external files directory while external storage is mounted, else files dir. */
    public static String getRootPath(Context context) {
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalFilesDir(null) : null;
        return (dir != null ? dir : context.getFilesDir()).getPath();
    }

    /** Free bytes on the external storage. */
    public static long getAvailableBytes() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes();
    }

    public static long getAvailableSize() {
        return getAvailableBytes();
    }
}
