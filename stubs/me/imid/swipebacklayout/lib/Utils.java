// Stand-in for SwipeBackLayout (not served here): its window helper.
package me.imid.swipebacklayout.lib;

import android.app.Activity;

/** Window helpers for swiping a screen away. */
public class Utils {

    /** Makes the activity's window translucent so the screen below shows while it slides. */
    public static void convertActivityToTranslucent(Activity activity) {
        activity.setTranslucent(true);
    }
}
