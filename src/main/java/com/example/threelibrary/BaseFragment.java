/*
 * Gives fragments a two-hook setup: onCreate runs onInitData, and the final onCreateView runs
 * onInitView. Inside onInitView a subclass supplies its view through setContentLayout or
 * setContentView; that stored view is what onCreateView returns and what the find helpers search.
 * EventBus messages reach onEvent and go on to the abstract onEventReceived. onDestroyView drops
 * the stored view, inflater and container, and unregisters from EventBus when eventBusRegistered
 * is set.
 */
package com.example.threelibrary;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.Subscribe;

import com.example.threelibrary.util.EventMessage;

public abstract class BaseFragment extends Fragment {
    private View contentView;
    protected LayoutInflater layoutInflater;
    private ViewGroup container;
    private Context appContext;
    public boolean eventBusRegistered = false;
    public boolean created = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.created = true;
        // onInitData runs before appContext is assigned, so getAppContext() still returns null
        // inside it.
        this.onInitData();
        this.appContext = this.getActivity().getApplicationContext();
    }

    public void onInitData() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.layoutInflater = inflater;
        this.container = container;
        this.onInitView(savedInstanceState);
        // When onInitView set no view, this falls back to Fragment's own onCreateView.
        return this.getContentView() == null ? super.onCreateView(inflater, container, savedInstanceState) : this.getContentView();
    }

    protected void onInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.created = false;
        this.contentView = null;
        this.container = null;
        this.layoutInflater = null;
        // BaseFragment never registers itself. A subclass that registers must also set
        // eventBusRegistered, or this unregistration is skipped.
        if (this.eventBusRegistered) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }

    }

    public void setContentLayout(int layoutResId) {
        // Needs layoutInflater, which is non-null only between onCreateView and onDestroyView. The
        // layout's root must be a ViewGroup or the cast throws. The view goes through
        // setContentView so that overrides of it see the view.
        this.setContentView((ViewGroup)this.layoutInflater.inflate(layoutResId, this.container, false));
    }

    public void setContentView(View view) {
        this.contentView = view;
    }

    @Subscribe
    public void onEvent(EventMessage message) {
        this.onEventReceived(message);
    }

    public abstract void onEventReceived(EventMessage message);

    public View findViewById(int id) {
        return this.contentView != null ? this.contentView.findViewById(id) : null;
    }

    public TextView findTextViewById(int id) {
        return this.contentView != null ? (TextView)this.contentView.findViewById(id) : null;
    }

    public <T extends View> T findViewOrNull(int id) {
        return this.contentView != null ? (T) this.contentView.findViewById(id) : null;
    }

    public Context getAppContext() {
        return this.appContext;
    }

    public View getContentView() {
        return this.contentView;
    }

    /**
     * Checks that a service connection handed over a binder; throws NullPointerException when it
     * did not.
     */
    public static void checkBinder(IBinder binder) {
        if (binder == null) {
            throw new NullPointerException("binder");
        }
    }

}
