/*
 * Stores objects as JSON strings in the private "user" SharedPreferences file using fastjson.
 * putJsonObject serialises an object and commits it under a key, and getJsonObject reads that
 * string back and parses it into the requested class.
 */
package com.example.threelibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.example.threelibrary.BaseApplication;

public abstract class PrefsJsonUtils {
    public static <T> T getJsonObject(Context context, String key, Class<T> klass) {
        SharedPreferences preferences = BaseApplication.instance.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // "-1" marks a missing key, so an absent entry returns null without being parsed. Reads go
        // through BaseApplication.instance, and the context argument is not used.
        String value = preferences.getString(key, "-1");
        if ("-1".equals(value)) {
            return null;
        } else {
            return JSON.parseObject(value, klass);
        }
    }

    public static void putJsonObject(Context context, String key, Object obj) {
        SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        String json = JSON.toJSONString(obj);
        edit.putString(key, json);
        // commit writes synchronously on the calling thread, so a following getJsonObject sees the
        // new value.
        edit.commit();
    }
}
