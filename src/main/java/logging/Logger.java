package logging;

import android.util.Log;

/**
 * The app's static log helper: writes each message or error to logcat under one tag.
 */
public class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(Object msg) {
        if (msg instanceof Throwable) {
            printError((Throwable) msg);
        } else {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void log(String label, Object value) {
        Log.d(TAG, label + value);
    }

    public static void debug(Object msg) {
        log(msg);
    }

    public static void d(Object msg) {
        log(msg);
    }

    public static void d(String msg, Throwable e) {
        Log.d(TAG, msg, e);
    }

    public static void print(Object msg) {
        log(msg);
    }

    public static void info(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logTag(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(Object msg) {
        if (msg instanceof Throwable) {
            printError((Throwable) msg);
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void printError(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logError(Throwable e) {
        printError(e);
    }

    public static void record(Throwable e) {
        printError(e);
    }
}
