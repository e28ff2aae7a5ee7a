// Stand-in for shizhefei ViewPagerIndicator's LazyFragment (not served here), under the name and member names DownloadTabFragment uses.
package lazyfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.shizhefei.fragment.LazyFragment;

/**
 * LazyFragment with readable names: onInitView = create the view lazily, setContentView = set the
 * content layout, findViewOrNull = find a view, getAppContext = application context,
 * onShowLazy/onHideLazy = shown/hidden, onPauseLazy/onResumeLazy = activity paused/resumed,
 * onDestroyViewLazy = view destroyed.
 */
public class LazyLoadFragment extends LazyFragment {

    @Override
    protected final void r(Bundle savedInstanceState) {
        onInitView(savedInstanceState);
    }

    protected void onInitView(Bundle savedInstanceState) {
    }

    protected void setContentView(int layoutId) {
        n(layoutId);
    }

    public View findViewOrNull(int id) {
        return g(id);
    }

    public Context getAppContext() {
        return h();
    }

    @Override
    protected final void s() {
        onDestroyViewLazy();
    }

    @Override
    protected final void t() {
        onShowLazy();
    }

    @Override
    protected final void u() {
        onHideLazy();
    }

    @Override
    protected final void v() {
        onPauseLazy();
    }

    @Override
    protected final void w() {
        onResumeLazy();
    }

    protected void onDestroyViewLazy() {
    }

    protected void onShowLazy() {
    }

    protected void onHideLazy() {
    }

    protected void onPauseLazy() {
    }

    protected void onResumeLazy() {
    }
}
