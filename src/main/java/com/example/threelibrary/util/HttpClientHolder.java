/*
 * Lazily builds one OkHttpClient with 10-second connect and read timeouts and returns that same
 * instance from every later getClient call; the second null check inside the class lock keeps
 * threads racing on the first call from each building a client.
 */
package com.example.threelibrary.util;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public abstract class HttpClientHolder {
    private static OkHttpClient client;

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClientHolder.class) {
                if (client == null) {
                    // 连接超时与读取超时均为10秒
                    client = new OkHttpClient.Builder()
                            .connectTimeout(10L, TimeUnit.SECONDS)
                            .readTimeout(10L, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }
}
