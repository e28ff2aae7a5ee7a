package com.example.threelibrary.util;

import ff.a0_2;

import java.util.concurrent.TimeUnit;

public abstract class HttpClientHolder {
    private static a0_2 client;

    /**
     * Built on first use and then shared. The second null check under the lock stops two racing
     * threads from building two clients.
     */
    public static a0_2 getClient() {
        if (client == null) {
            synchronized (HttpClientHolder.class) {
                if (client == null) {
                    // 连接超时与读取超时均为10秒
                    client = new a0_2.a_2()
                            .e(10L, TimeUnit.SECONDS)
                            .Q(10L, TimeUnit.SECONDS)
                            .c();
                }
            }
        }
        return client;
    }
}
