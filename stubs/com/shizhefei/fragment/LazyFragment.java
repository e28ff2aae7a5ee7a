// Stand-in for shizhefei ViewPagerIndicator's LazyFragment (not served here): builds its view when first shown.
package com.shizhefei.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Fragment whose real view is made only once it is visible in its pager.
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
            View preview = getPreviewLayout(inflater, root);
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
        onCreateViewLazy(savedState);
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
            onFragmentStartLazy();
        } else if (!visible && shown) {
            shown = false;
            onFragmentStopLazy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (created && getUserVisibleHint()) {
            show(true);
            onResumeLazy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (created && getUserVisibleHint()) {
            onPauseLazy();
            show(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (created) {
            onDestroyViewLazy();
        }
        created = false;
        shown = false;
        root = null;
    }

    /** Placeholder view shown until the real view is made; none by default. */
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Makes the real view; subclasses call setContentView(layout) here. */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    /** Sets the content layout. */
    protected void setContentView(int layoutId) {
        root.removeAllViews();
        inflater.inflate(layoutId, root, true);
    }

    /** The application context. */
    public android.content.Context getApplicationContext() {
        return getActivity() == null ? null : getActivity().getApplicationContext();
    }

    public View findViewById(int id) {
        return root == null ? null : root.findViewById(id);
    }

    protected void onDestroyViewLazy() {
    }

    protected void onFragmentStartLazy() {
    }

    protected void onFragmentStopLazy() {
    }

    protected void onPauseLazy() {
    }

    protected void onResumeLazy() {
    }
}
