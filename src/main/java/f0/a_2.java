package f0;

import android.content.Context;

/**
 * Installs the app's secondary dex files when the Application attaches its base context. The
 * runtime this app targets (API 21 and up) loads every dex file of the APK itself, so there is
 * nothing left to install and k only checks that it was given a context.
 */
public class a_2 {

    public static void k(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
    }
}
