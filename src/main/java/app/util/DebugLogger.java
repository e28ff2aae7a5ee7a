/*
 * Writes a message at error level under a fixed tag, dropping null or empty messages.
 */
package app.util;

import android.util.Log;

public abstract class DebugLogger {

    public static void logError(String message) {

        if (message != null && !message.isEmpty()) {

            Log.e("Version Checker", message);

        }

    }

}
