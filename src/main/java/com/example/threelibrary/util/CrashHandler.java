package com.example.threelibrary.util;

import android.content.Context;
import android.util.Log;

/**
 * The app's uncaught-exception handler: logs the crash and marks it in the "app_prefs"
 * preferences ("crash_detected"), where BaseApplication looks on the next start, then hands the
 * exception on to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), ex);
        try {
            context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("crash_detected", true)
                    .commit();
        } catch (RuntimeException ignored) {
            // the crash is still handed on below
        }
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
