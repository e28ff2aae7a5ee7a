// Stand-in for XPopup's list adapter (EasyAdapter, not served here) under the obfuscated name the code uses.
package ea;

import java.util.List;

/** Single-layout adapter whose rows are filled in z(holder, item, position). */
public abstract class a_2<T> extends f_2<T> {

    public a_2(List<T> data, int layoutId) {
        super(data, layoutId);
    }

    protected abstract void z(g_2 holder, T item, int position);

    @Override
    protected void bind(g_2 holder, T item, int position) {
        z(holder, item, position);
    }
}
