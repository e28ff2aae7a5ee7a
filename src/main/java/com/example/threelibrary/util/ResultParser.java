package com.example.threelibrary.util;

import com.example.threelibrary.model.ResultBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Turns the API's answers into {@link ResultBean}s: an answer comes AES-encrypted from the server
 * ({@link TrStatic#decryptAes}), plain JSON from web pages, push payloads and local data. The
 * item class types both "data" and "dataList".
 */
public class ResultParser {

    private static final Gson GSON = new Gson();

    /** The JSON of an answer: plain JSON is taken as it is, anything else is decrypted. */
    private static String decode(String answer) {
        if (answer == null) {
            return null;
        }
        String trimmed = answer.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            return trimmed;
        }
        String plain = TrStatic.decryptAes(trimmed);
        return plain == null ? trimmed : plain;
    }

    private static <T> LoadedPage<T> toPage(String json, Class<T> clazz) {
        return GSON.fromJson(json, TypeToken.getParameterized(LoadedPage.class, clazz).getType());
    }

    /** A list answer; the items are in getDataList(). */
    public static <T> LoadedPage<T> parseEncodedList(String answer, Class<T> clazz) {
        return toPage(decode(answer), clazz);
    }

    public static <T> ResultBean<T> parseResult(String answer, Class<T> clazz) {
        return toPage(decode(answer), clazz);
    }

    public static <T> ResultBean<T> parse(String answer, Class<T> clazz) {
        return toPage(decode(answer), clazz);
    }

    public static <T> ResultBean<T> parseObject(String answer, Class<T> clazz) {
        return toPage(decode(answer), clazz);
    }

    public static <T> ResultBean<T> parseList(String answer, Class<T> clazz) {
        return toPage(decode(answer), clazz);
    }

    public static <T> ResultBean<T> parseData(String answer, Class<T> clazz) {
        return toPage(decode(answer), clazz);
    }

    public static <T> ResultBean<T> parseSimple(String answer, Class<T> clazz) {
        return toPage(decode(answer), clazz);
    }

    /** A list answer whose items the caller reads under its own element type. */
    @SuppressWarnings("rawtypes")
    public static ResultBean parseResultList(String answer, Class<?> clazz) {
        return toPage(decode(answer), clazz);
    }

    /** Parses JSON that is encrypted only when {@code encrypted} is true. */
    public static <T> ResultBean<T> parseWithFlag(String json, Class<T> clazz, boolean encrypted) {
        return toPage(encrypted ? decode(json) : json, clazz);
    }

    public static <T> ResultBean<T> parseBean(String answer, Class<T> clazz) {
        return toPage(decode(answer), clazz);
    }

    public static <T> ResultBean<T> parseBean(String json, Class<T> clazz, boolean encrypted) {
        return parseWithFlag(json, clazz, encrypted);
    }

    public static <T> ResultBean<T> fromJson(String answer, Class<T> clazz) {
        return toPage(decode(answer), clazz);
    }

    public static <T> ResultBean<T> parsePage(String answer, Class<T> clazz) {
        return toPage(decode(answer), clazz);
    }

    public static <T> ResultBean<T> parseDataList(String answer, Class<T> clazz) {
        return toPage(decode(answer), clazz);
    }

    public static <T> ResultBean<T> parseResultWithFlag(String json, Class<T> clazz, boolean encrypted) {
        return parseWithFlag(json, clazz, encrypted);
    }
}
