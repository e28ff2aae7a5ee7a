// Stand-in for the settings store of Tencent GDT's mock tools (the ad SDK and its tools are not served here): keeps the values in the SharedPreferences the tools screen opens.
package debug.tools.mock.core.impl.store;

import android.content.SharedPreferences;

/** Values of the tools screens, kept in the preferences set by ToolsActivity. */
public class MockPreferences {
    public static SharedPreferences preferences;
    public static boolean initialized;

    /** The stored text, or null while nothing is stored or the preferences are not open yet. */
    public static String getString(String key) {
        return preferences == null ? null : preferences.getString(key, null);
    }

    public static void putString(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public static void putInt(String key, int value) {
        if (preferences != null) {
            preferences.edit().putInt(key, value).apply();
        }
    }
}
