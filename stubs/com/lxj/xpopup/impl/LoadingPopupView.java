// Stand-in for XPopup (not served here): its loading spinner, built on platform widgets and shown in a Dialog.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centred spinner with an optional title. Names as the code calls them: G() and showLoading()
 * show it, m(), hideLoading() and stopLoading() dismiss it, Y(text) and T(text) change the title.
 */
public class LoadingPopupView extends CenterPopupView {

    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC333333);
        bg.setCornerRadius(10 * density);
        box.setBackground(bg);
        box.addView(new ProgressBar(getContext()));
        titleView = new TextView(getContext());
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, (int) (10 * density), 0, 0);
        box.addView(titleView);
        addView(box);
        applyTitle();
    }

    private void applyTitle() {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /** Sets the text under the spinner. */
    public LoadingPopupView Y(CharSequence text) {
        this.title = text;
        applyTitle();
        return this;
    }

    public LoadingPopupView setTitle(CharSequence text) {
        return Y(text);
    }

    public LoadingPopupView T(CharSequence text) {
        return Y(text);
    }

    /** Shows the loading popup. */
    @Override
    public void G() {
        show();
    }

    /** Dismissing must not show it again, as G() does here. */
    @Override
    protected void onDismiss() {
    }

    public void showLoading() {
        show();
    }

    /** Dismisses the loading popup. */
    public void m() {
        dismiss();
    }

    public void hideLoading() {
        dismiss();
    }

    public void stopLoading() {
        dismiss();
    }
}
