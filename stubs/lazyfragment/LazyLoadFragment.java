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
    protected final void onCreateViewLazy(Bundle savedInstanceState) {
        onInitView(savedInstanceState);
    }

    protected void onInitView(Bundle savedInstanceState) {
    }

    public View findViewOrNull(int id) {
        return findViewById(id);
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    @Override
    protected final void onFragmentStartLazy() {
        onShowLazy();
    }

    @Override
    protected final void onFragmentStopLazy() {
        onHideLazy();
    }

    protected void onShowLazy() {
    }

    protected void onHideLazy() {
    }
}
