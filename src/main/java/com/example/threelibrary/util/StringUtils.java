package com.example.threelibrary.util;

/**
 * Null-safe string checks used all over the app.
 */
public class StringUtils {

    /** True for null or a string of length 0. */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /** True when the text holds something besides whitespace. */
    public static boolean hasContent(CharSequence str) {
        return str != null && str.toString().trim().length() > 0;
    }

    /** Null-safe equality of two strings. */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The last path segment of a file path or URL (query string dropped). */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        String name = path;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        return slash >= 0 ? name.substring(slash + 1) : name;
    }
}
