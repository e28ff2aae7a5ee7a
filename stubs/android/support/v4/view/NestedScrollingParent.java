// Stand-in for the support library's NestedScrollingParent (support-compat is not served here;
// SmartRefreshLayout 2.0.5 implements it): the same interface as androidx.core.view's.
package android.support.v4.view;

import android.view.View;

/**
 * A view group that takes part in nested scrolling of its children.
 */
public interface NestedScrollingParent {
    boolean onStartNestedScroll(View child, View target, int axes);

    void onNestedScrollAccepted(View child, View target, int axes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
