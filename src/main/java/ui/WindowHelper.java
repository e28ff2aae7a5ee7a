package ui;

import android.graphics.PixelFormat;
import android.view.Window;

/**
 * Window set-up that an activity applies once it is attached to its window
 * (SearchParentBaseActivity.onAttachedToWindow).
 */
public class WindowHelper {

    /**
     * Gives the window a 32-bit pixel format, so gradients and images draw without banding.
     * A null window is ignored.
     */
    public static void setupWindow(Window window) {
        if (window == null) {
            return;
        }
        window.setFormat(PixelFormat.RGBA_8888);
    }
}
