package com.efs.sdk.net.a;

import java.util.WeakHashMap;

public final class e_2 {
    /**
     * Keys are held weakly, so an entry drops once its key is no longer strongly reachable
     * elsewhere.
     */
    private static final WeakHashMap<ff.f_2, f_2> a = new WeakHashMap<ff.f_2, f_2>();

    public static void a(ff.f_2 key, f_2 value) {
        a.put(key, value);
    }

    public static void b(ff.f_2 key) {
        a.remove(key);
    }

    public static f_2 a(ff.f_2 key) {
        return a.get(key);
    }
}
