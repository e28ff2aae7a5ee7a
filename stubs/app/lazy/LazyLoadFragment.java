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
    protected final void r(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void setContentView(int layoutId) {
        n(layoutId);
    }

    public View findView(int id) {
        return g(id);
    }

    public Context getPageContext() {
        return h();
    }

    @Override
    protected final void s() {
        onViewDestroyed();
    }

    @Override
    protected final void t() {
        onShow();
    }

    @Override
    protected final void u() {
        onHide();
    }

    @Override
    protected final void v() {
        onPauseLazy();
    }

    @Override
    protected final void w() {
        onResumeLazy();
    }

    protected void onViewDestroyed() {
    }

    protected void onShow() {
    }

    protected void onHide() {
    }

    protected void onPauseLazy() {
    }

    protected void onResumeLazy() {
    }
}
