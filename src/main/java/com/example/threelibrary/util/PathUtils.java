package com.example.threelibrary.util;

/**
 * Checks on picked file paths: content:// addresses, empty texts and the file name.
 */
public class PathUtils {

    /** True for a "content://" address (a picked file that is not a plain path). */
    public static boolean isContentUri(String path) {
        return path != null && path.startsWith("content://");
    }

    public static boolean isNotEmpty(CharSequence text) {
        return StringUtils.isNotEmpty(text);
    }

    public static String getFileName(String path) {
        return StringUtils.getFileName(path);
    }
}
