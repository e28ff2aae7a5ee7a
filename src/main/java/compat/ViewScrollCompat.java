package compat;

import android.view.View;

/**
 * Scroll checks on views.
 */
public class ViewScrollCompat {

    /** Whether the view can scroll horizontally in the given direction (negative: left). */
    public static boolean canScrollHorizontally(View view, int direction) {
        return view.canScrollHorizontally(direction);
    }
}
