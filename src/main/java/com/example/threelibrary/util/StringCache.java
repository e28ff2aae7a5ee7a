package com.example.threelibrary.util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide in-memory cache of texts and objects by key (page HTML, m3u8 playlists, lists
 * handed from one screen to the next).
 */
public class StringCache {

    private static final StringCache INSTANCE = new StringCache();

    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static StringCache getInstance() {
        return INSTANCE;
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    public void putObject(String key, Object value) {
        put(key, value);
    }

    /** The list stored under the key, keeping the items of the given class; null if none. */
    public <T> List<T> getCacheList(String key, Class<T> clazz) {
        Object value = values.get(key);
        if (!(value instanceof List)) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (Object item : (List<?>) value) {
            if (clazz.isInstance(item)) {
                list.add(clazz.cast(item));
            }
        }
        return list;
    }

    private void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
