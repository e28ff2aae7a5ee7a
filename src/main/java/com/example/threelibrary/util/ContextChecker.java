package com.example.threelibrary.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Says whether a context can still show pictures: false once its activity is finishing or
 * destroyed.
 */
public class ContextChecker {

    public static boolean isAlive(Context context) {
        if (context == null) {
            return false;
        }
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
