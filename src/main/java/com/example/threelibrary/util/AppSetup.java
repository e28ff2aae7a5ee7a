package com.example.threelibrary.util;

import android.app.Application;
import android.widget.Toast;

/**
 * Keeps the application set up at start so screens can show toasts through it, also after they
 * have finished.
 */
public class AppSetup {

    private static Application application;

    public static void setup(Application app) {
        application = app;
    }

    public static void toastLong(String text) {
        if (application != null) {
            Toast.makeText(application, text, Toast.LENGTH_LONG).show();
        }
    }

    public static void toastShort(String text) {
        if (application != null) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void toastShort(int resId) {
        if (application != null) {
            Toast.makeText(application, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
