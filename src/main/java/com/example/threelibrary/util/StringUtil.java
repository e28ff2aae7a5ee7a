package com.example.threelibrary.util;

/**
 * Null-safe emptiness checks for strings (the short-named twin of {@link StringUtils}).
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence str) {
        return StringUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return StringUtils.isNotEmpty(str);
    }
}
