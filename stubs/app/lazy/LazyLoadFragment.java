// Stand-in for shizhefei ViewPagerIndicator's LazyFragment (not served here), under the name and member names CategoryTabFragment uses.
package app.lazy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.shizhefei.fragment.LazyFragment;

/**
 * LazyFragment with readable names: initViews = create the view lazily, setContentView = set the
 * content layout, findView = find a view, getPageContext = application context, onShow/onHide =
 * shown/hidden, onPauseLazy/onResumeLazy = activity paused/resumed, onViewDestroyed = view
 * destroyed.
 */
public class LazyLoadFragment extends LazyFragment {

    @Override
    protected final void onCreateViewLazy(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public Context getPageContext() {
        return getApplicationContext();
    }

    @Override
    protected final void onDestroyViewLazy() {
        onViewDestroyed();
    }

    @Override
    protected final void onFragmentStartLazy() {
        onShow();
    }

    @Override
    protected final void onFragmentStopLazy() {
        onHide();
    }

    protected void onViewDestroyed() {
    }

    protected void onShow() {
    }

    protected void onHide() {
    }
}
