package xa;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Static log helper used under its short name: writes to logcat when the filters added with
 * {@link #a(a_2)} let the line through (all lines pass while no filter is set).
 */
public final class f_2 {
    private static final String TAG = "f_2";
    private static final List<a_2> filters = new ArrayList<>();

    private f_2() {
    }

    /** Adds a filter. */
    public static void a(a_2 filter) {
        if (filter != null) {
            synchronized (filters) {
                filters.add(filter);
            }
        }
    }

    private static boolean loggable(int priority, String tag) {
        synchronized (filters) {
            if (filters.isEmpty()) {
                return true;
            }
            for (a_2 filter : filters) {
                if (filter.b(priority, tag)) {
                    return true;
                }
            }
            return false;
        }
    }

    private static void write(int priority, String tag, String msg, Throwable e) {
        if (tag == null || tag.isEmpty()) {
            tag = TAG;
        }
        if (!loggable(priority, tag)) {
            return;
        }
        if (e != null) {
            msg = msg + '\n' + Log.getStackTraceString(e);
        }
        Log.println(priority, tag, msg);
    }

    /** Debug line for any value; a Throwable is written with its stack trace. */
    public static void b(Object msg) {
        if (msg instanceof Throwable) {
            write(Log.ERROR, TAG, String.valueOf(msg), (Throwable) msg);
        } else {
            write(Log.DEBUG, TAG, String.valueOf(msg), null);
        }
    }

    /** Debug line under a tag. */
    public static void c(String tag, String msg) {
        write(Log.DEBUG, tag, String.valueOf(msg), null);
    }

    /** Error line. */
    public static void d(String msg) {
        write(Log.ERROR, TAG, String.valueOf(msg), null);
    }

    /** Error line with the throwable's stack trace. */
    public static void e(Throwable e, String msg) {
        write(Log.ERROR, TAG, String.valueOf(msg), e);
    }

    /** Info line under a tag. */
    public static void f(String tag, String msg) {
        write(Log.INFO, tag, String.valueOf(msg), null);
    }
}
