// Stand-in for XPopup's utilities (not served here) under the obfuscated name the code uses.
package ka;

import android.content.Context;

/** Screen measures. */
public class h_2 {

    /** Screen height in pixels. */
    public static int o(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
