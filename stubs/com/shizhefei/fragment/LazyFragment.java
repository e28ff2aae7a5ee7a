// Stand-in for shizhefei ViewPagerIndicator's LazyFragment (not served here): builds its view when first shown.
package com.shizhefei.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Fragment whose real view is made only once it is visible in its pager. Names as the code
 * calls them: r = create the view (lazily), n = set the content layout, g = find a view,
 * h = application context,
 * p = placeholder shown until then, s = view destroyed, t = shown, u = hidden,
 * v = activity paused, w = activity resumed.
 */
public class LazyFragment extends Fragment {

    private FrameLayout root;
    private LayoutInflater inflater;
    private Bundle savedState;
    private boolean created;
    private boolean shown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.savedState = savedInstanceState;
        root = new FrameLayout(inflater.getContext());
        if (getUserVisibleHint()) {
            createLazy();
        } else {
            View preview = p(inflater, root);
            if (preview != null) {
                root.addView(preview);
            }
        }
        return root;
    }

    private void createLazy() {
        if (created || root == null) {
            return;
        }
        created = true;
        root.removeAllViews();
        r(savedState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (root == null) {
            return;
        }
        if (isVisibleToUser) {
            createLazy();
            if (isResumed()) {
                show(true);
            }
        } else if (created) {
            show(false);
        }
    }

    private void show(boolean visible) {
        if (visible && !shown) {
            shown = true;
            t();
        } else if (!visible && shown) {
            shown = false;
            u();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (created && getUserVisibleHint()) {
            show(true);
            w();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (created && getUserVisibleHint()) {
            v();
            show(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (created) {
            s();
        }
        created = false;
        shown = false;
        root = null;
    }

    /** Placeholder view shown until the real view is made; none by default. */
    protected View p(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Makes the real view; subclasses call n(layout) here. */
    protected void r(Bundle savedInstanceState) {
    }

    /** Sets the content layout. */
    protected void n(int layoutId) {
        root.removeAllViews();
        inflater.inflate(layoutId, root, true);
    }

    /** The application context. */
    public android.content.Context h() {
        return getActivity() == null ? null : getActivity().getApplicationContext();
    }

    public View g(int id) {
        return root == null ? null : root.findViewById(id);
    }

    protected void s() {
    }

    protected void t() {
    }

    protected void u() {
    }

    protected void v() {
    }

    protected void w() {
    }
}
