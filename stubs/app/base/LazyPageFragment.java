// Stand-in for shizhefei ViewPagerIndicator's LazyFragment (not served here), under the name and member names HaokanFragment uses.
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.fragment.LazyFragment;

/**
 * LazyFragment with readable names: onCreateView(inflater, container) = placeholder shown until
 * the page is visible, onViewCreated(Bundle) = create the view lazily, setContentLayout = set the
 * content layout, findViewById = find a view, onDestroyPageView = view destroyed.
 */
public class LazyPageFragment extends LazyFragment {

    @Override
    protected final View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected final void onCreateViewLazy(Bundle savedInstanceState) {
        onViewCreated(savedInstanceState);
    }

    protected void onViewCreated(Bundle savedInstanceState) {
    }

    protected void setContentLayout(int layoutId) {
        setContentView(layoutId);
    }

    @Override
    protected final void onDestroyViewLazy() {
        onDestroyPageView();
    }

    protected void onDestroyPageView() {
    }
}
