// Stand-in for XPopup (not served here): its anchored menu list, built on platform widgets and shown in a Dialog.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** Small menu under its anchor view: rows of text with optional icons; a tap reports the row. */
public class AttachListPopupView extends AttachPopupView {

    public AttachListPopupView(Context context, final List data, int[] iconIds, final OnSelectListener listener) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(6 * density);
        bg.setStroke(1, 0xFFDDDDDD);
        box.setBackground(bg);
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            final String text = String.valueOf(data.get(i));
            TextView row = new TextView(context);
            row.setText(text);
            row.setTextSize(15);
            row.setTextColor(0xFF333333);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad * 2, pad);
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(pad);
            }
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onSelect(position, text);
                    }
                }
            });
            box.addView(row);
        }
        addView(box);
    }
}
