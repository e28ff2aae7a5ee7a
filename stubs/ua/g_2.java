// Stand-in for the APK channel reader (the channel-packaging library is not served here): this
// build writes no channel into the APK, so there is none to read.
package ua;

import android.content.Context;

/**
 * Reads the distribution channel packed into the installed APK.
 */
public final class g_2 {
    private g_2() {
    }

    /**
     * Returns the channel, or null when the APK carries none (always the case for this build).
     */
    public static String b(Context context) {
        return null;
    }
}
