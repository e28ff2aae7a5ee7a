// Stand-in for XPopup's list adapter (EasyAdapter, not served here) under the obfuscated name the code uses.
package ea;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder: c = find a view (cached), f = set a text, e = set an image resource. */
public class g_2 extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public g_2(View itemView) {
        super(itemView);
    }

    public <V extends View> V c(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public g_2 f(int id, CharSequence text) {
        TextView view = c(id);
        view.setText(text);
        return this;
    }

    public g_2 e(int id, int resId) {
        ImageView view = c(id);
        view.setImageResource(resId);
        return this;
    }
}
