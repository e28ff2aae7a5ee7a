// Stand-in for material's ThemeUtils.applyThemeOverlay (absent from material 1.4.0, the version served here).
package com.google.android.material.internal;

import android.content.Context;

/** Theme helpers. */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** Lays the given theme overlay over the context's theme. */
    public static void applyThemeOverlay(Context context, int resId) {
        context.getTheme().applyStyle(resId, true);
    }
}
