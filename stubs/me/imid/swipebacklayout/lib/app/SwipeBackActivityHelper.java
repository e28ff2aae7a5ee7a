// Stand-in for SwipeBackLayout (not served here): wraps an activity's content in a SwipeBackLayout.
package me.imid.swipebacklayout.lib.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/** Gives an activity its SwipeBackLayout, moving the content into it on first use. */
public class SwipeBackActivityHelper {

    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        if (swipeBackLayout == null) {
            swipeBackLayout = new SwipeBackLayout(activity);
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            if (decor.getChildCount() > 0) {
                View content = decor.getChildAt(0);
                decor.removeView(content);
                swipeBackLayout.addView(content);
            }
            decor.addView(swipeBackLayout);
        }
        return swipeBackLayout;
    }
}
