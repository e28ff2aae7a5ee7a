package com.example.threelibrary.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes an id into one URL path segment (URL-safe Base64 without padding or line breaks), as
 * the policy pages and the recommendation API expect it.
 */
public class CodecUtils {

    public static String encode(String value) {
        byte[] bytes = String.valueOf(value).getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public static String encodeId(String id) {
        return encode(id);
    }
}
