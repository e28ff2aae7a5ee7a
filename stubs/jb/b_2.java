// Stand-in for shizhefei ViewPagerIndicator's LazyFragment (not served here), under the obfuscated name and member names these pages use.
package jb;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.fragment.LazyFragment;

/**
 * LazyFragment with the other set of names: w(Bundle) = create the view lazily, t(layout) = set
 * the content layout, p(id) = find a view, q() = application context, v(inflater, container) =
 * placeholder, x() = view destroyed, y() = shown, z() = hidden, A() = activity paused,
 * B() = activity resumed.
 */
public class b_2 extends LazyFragment {

    @Override
    protected final void r(Bundle savedInstanceState) {
        w(savedInstanceState);
    }

    protected void w(Bundle savedInstanceState) {
    }

    protected void t(int layoutId) {
        n(layoutId);
    }

    public View p(int id) {
        return g(id);
    }

    public Context q() {
        return h();
    }

    @Override
    protected final View p(LayoutInflater inflater, ViewGroup container) {
        return v(inflater, container);
    }

    protected View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected final void s() {
        x();
    }

    @Override
    protected final void t() {
        y();
    }

    @Override
    protected final void u() {
        z();
    }

    @Override
    protected final void v() {
        A();
    }

    @Override
    protected final void w() {
        B();
    }

    protected void x() {
    }

    protected void y() {
    }

    protected void z() {
    }

    protected void A() {
    }

    protected void B() {
    }
}
