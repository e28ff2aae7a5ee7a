// Stand-in for XPopup's list adapter (EasyAdapter, not served here) under the obfuscated name the code uses.
package ea;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** RecyclerView adapter over a list, with one item layout, binding each row through bind(). */
public abstract class f_2<T> extends RecyclerView.Adapter<g_2> {

    /** Row click listener: a = click, b = long click. */
    public interface b_2 {

        void a(View view, RecyclerView.ViewHolder holder, int position);

        boolean b(View view, RecyclerView.ViewHolder holder, int position);
    }

    protected List<T> data;
    protected int layoutId;
    private b_2 listener;

    public f_2(List<T> data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
    }

    /** Sets the row click listener. */
    public void x(b_2 listener) {
        this.listener = listener;
    }

    protected abstract void bind(g_2 holder, T item, int position);

    @Override
    public g_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        final g_2 holder = new g_2(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.a(v, holder, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                return listener != null && position != RecyclerView.NO_POSITION && listener.b(v, holder, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(g_2 holder, int position) {
        bind(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
