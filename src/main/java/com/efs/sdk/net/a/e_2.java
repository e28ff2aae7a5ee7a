/*
 * Keeps a static weak-keyed map from okhttp3 Call objects to f_2 values, with store, remove and
 * lookup by call.
 */
package com.efs.sdk.net.a;

import java.util.WeakHashMap;

public final class e_2 {
    private static final WeakHashMap<okhttp3.Call, f_2> a = new WeakHashMap<okhttp3.Call, f_2>();

    public static void a(okhttp3.Call key, f_2 value) {
        a.put(key, value);
    }

    public static void b(okhttp3.Call key) {
        a.remove(key);
    }

    public static f_2 a(okhttp3.Call key) {
        return a.get(key);
    }
}
