package com.example.threelibrary.view.title;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.threelibrary.R;

/**
 * Section heading: a bold title on the left and an optional text button on the right, set by the
 * title_primary attributes (left_title, right_button). A click on the bar goes to the listener.
 */
public class TitlePrimary extends LinearLayout {

    private final TextView titleView;
    private final TextView rightView;
    private OnTitleClickListener onTitleClickListener;

    public TitlePrimary(Context context) {
        this(context, null);
    }

    public TitlePrimary(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        rightView.setTextColor(Color.GRAY);
        addView(rightView);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.title_primary);
            titleView.setText(a.getString(R.styleable.title_primary_left_title));
            rightView.setText(a.getString(R.styleable.title_primary_right_button));
            a.recycle();
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleClickListener != null) {
                    onTitleClickListener.onTitleClick(v);
                }
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.onTitleClickListener = listener;
    }

    /** Click on the heading. */
    public interface OnTitleClickListener {
        void onTitleClick(View v);
    }
}
