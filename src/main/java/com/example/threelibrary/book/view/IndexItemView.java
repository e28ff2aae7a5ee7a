package com.example.threelibrary.book.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a book's chapter index: the chapter name, clickable, drawn in an accent colour when
 * it is the chapter last read.
 */
public class IndexItemView extends LinearLayout {

    private final TextView nameView;
    private int index;
    private OnIndexClickListener listener;

    public IndexItemView(Context context) {
        this(context, (AttributeSet) null);
    }

    public IndexItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        nameView = new TextView(context);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        nameView.setTextColor(Color.DKGRAY);
        addView(nameView);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onIndexClick(v, index);
                }
            }
        });
    }

    public IndexItemView(Context context, String name, int index) {
        this(context, (AttributeSet) null);
        this.index = index;
        nameView.setText(name);
    }

    public void setListener(OnIndexClickListener listener) {
        this.listener = listener;
    }

    /** Marks this row as the current chapter. */
    public void setCurrentColor(boolean current) {
        nameView.setTextColor(current ? 0xFFFF8F00 : Color.DKGRAY);
    }

    /** Click on a chapter row, with the chapter's place in the list. */
    public interface OnIndexClickListener {
        void onIndexClick(View view, int index);
    }
}
