package com.example.threelibrary.zujian;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * RecyclerView that shows header views above the adapter's items and, while the adapter has no
 * items, one empty row with a hint text and an optional button (for example "添加照片").
 * The given adapter is joined with the header and empty rows in a ConcatAdapter, so the adapter's
 * own holders still see their own positions.
 */
public class WrapRecyclerView extends RecyclerView {

    /** View types of header and empty rows: negative and unique, so they never meet layout ids. */
    private static final AtomicInteger NEXT_TYPE = new AtomicInteger(-1000);

    private final List<View> headerViews = new ArrayList<>();
    private final List<Integer> headerTypes = new ArrayList<>();
    private final HeaderAdapter headerAdapter = new HeaderAdapter();
    private final EmptyAdapter emptyAdapter = new EmptyAdapter();
    private final AdapterDataObserver innerObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            emptyAdapter.update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            emptyAdapter.update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            emptyAdapter.update();
        }
    };

    private Adapter innerAdapter;
    private String emptyText;
    private String emptyButtonText;
    private OnEmptyButtonClickListener onEmptyButtonClickListener;
    private OnAddClickListener onAddClickListener;

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(innerObserver);
        }
        innerAdapter = adapter;
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        ConcatAdapter.Config config = new ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false).build();
        super.setAdapter(new ConcatAdapter(config, headerAdapter, adapter, emptyAdapter));
        adapter.registerAdapterDataObserver(innerObserver);
        emptyAdapter.update();
        applySpanLookup(getLayoutManager());
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        applySpanLookup(layout);
    }

    /** Adds a row above the items; it spans the whole width in grid layouts. */
    public void addHeaderView(View view) {
        if (view == null || headerViews.contains(view)) {
            return;
        }
        headerViews.add(view);
        headerTypes.add(NEXT_TYPE.getAndDecrement());
        headerAdapter.notifyItemInserted(headerViews.size() - 1);
    }

    public void removeHeaderView(View view) {
        int index = headerViews.indexOf(view);
        if (index >= 0) {
            headerViews.remove(index);
            headerTypes.remove(index);
            headerAdapter.notifyItemRemoved(index);
        }
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    /** Text shown while the adapter has no items. */
    public WrapRecyclerView setEmptyText(String text) {
        emptyText = text;
        emptyAdapter.refresh();
        return this;
    }

    /** Text of the button shown under the empty text; null hides the button. */
    public WrapRecyclerView setEmptyButtonText(String text) {
        emptyButtonText = text;
        emptyAdapter.refresh();
        return this;
    }

    public WrapRecyclerView setOnEmptyButtonClickListener(OnEmptyButtonClickListener listener) {
        onEmptyButtonClickListener = listener;
        return this;
    }

    /** Same button as {@link #setEmptyButtonText}, under the name the older lists use. */
    public WrapRecyclerView setAddText(String text) {
        return setEmptyButtonText(text);
    }

    public WrapRecyclerView setOnAddClickListener(OnAddClickListener listener) {
        onAddClickListener = listener;
        return this;
    }

    private void applySpanLookup(LayoutManager layout) {
        if (!(layout instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager grid = (GridLayoutManager) layout;
        final GridLayoutManager.SpanSizeLookup own = grid.getSpanSizeLookup();
        if (own instanceof WrapSpanLookup) {
            return;
        }
        grid.setSpanSizeLookup(new WrapSpanLookup(grid, own));
    }

    private boolean isEmptyShown() {
        return innerAdapter != null && innerAdapter.getItemCount() == 0
                && (emptyText != null || emptyButtonText != null);
    }

    private void onEmptyButtonClick() {
        if (onEmptyButtonClickListener != null) {
            onEmptyButtonClickListener.onButtonClick();
        }
        if (onAddClickListener != null) {
            onAddClickListener.onClick();
        }
    }

    private static void makeFullSpan(ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    private static class ViewRowHolder extends ViewHolder {
        ViewRowHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
        }
    }

    /** Header rows and the empty row take a whole line in a GridLayoutManager. */
    private class WrapSpanLookup extends GridLayoutManager.SpanSizeLookup {
        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup own;

        WrapSpanLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup own) {
            this.grid = grid;
            this.own = own;
        }

        @Override
        public int getSpanSize(int position) {
            int inner = innerAdapter == null ? 0 : innerAdapter.getItemCount();
            if (position < headerViews.size() || position >= headerViews.size() + inner) {
                return grid.getSpanCount();
            }
            return own.getSpanSize(position - headerViews.size());
        }
    }

    private class HeaderAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return headerViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            return headerTypes.get(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = headerViews.get(headerTypes.indexOf(viewType));
            ViewParent oldParent = view.getParent();
            if (oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(view);
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new ViewRowHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            makeFullSpan(holder);
        }
    }

    private class EmptyAdapter extends Adapter<ViewHolder> {
        private final int type = NEXT_TYPE.getAndDecrement();
        private boolean shown;

        /** Shows or hides the empty row after the inner adapter's count changed. */
        void update() {
            boolean now = isEmptyShown();
            if (now == shown) {
                return;
            }
            shown = now;
            if (now) {
                notifyItemInserted(0);
            } else {
                notifyItemRemoved(0);
            }
        }

        /** Re-binds the texts, then shows or hides the row. */
        void refresh() {
            if (shown && isEmptyShown()) {
                notifyItemChanged(0);
            } else {
                update();
            }
        }

        @Override
        public int getItemCount() {
            return shown ? 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return type;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = (int) (48 * density);
            box.setPadding(pad / 2, pad, pad / 2, pad);
            box.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.GRAY);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            box.addView(text, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Button button = new Button(context);
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.topMargin = (int) (16 * density);
            box.addView(button, buttonParams);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEmptyButtonClick();
                }
            });
            return new ViewRowHolder(box);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LinearLayout box = (LinearLayout) holder.itemView;
            TextView text = (TextView) box.getChildAt(0);
            Button button = (Button) box.getChildAt(1);
            text.setText(emptyText);
            text.setVisibility(emptyText == null ? View.GONE : View.VISIBLE);
            button.setText(emptyButtonText);
            button.setVisibility(emptyButtonText == null ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            makeFullSpan(holder);
        }
    }

    /** Click on the empty row's button. */
    public interface OnEmptyButtonClickListener {
        void onButtonClick();
    }

    /** Click on the empty row's button, as the older lists name it. */
    public interface OnAddClickListener {
        void onClick();
    }
}
