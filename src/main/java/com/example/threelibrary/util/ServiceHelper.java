package com.example.threelibrary.util;

import android.content.Context;

/**
 * Holds the application context for the services of this user level (set once at start).
 */
public class ServiceHelper {

    private static final ServiceHelper INSTANCE = new ServiceHelper();

    private Context context;

    public static ServiceHelper getInstance() {
        return INSTANCE;
    }

    public ServiceHelper init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    public Context getContext() {
        return context;
    }
}
