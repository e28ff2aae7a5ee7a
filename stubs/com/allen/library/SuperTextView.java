// Stand-in for SuperTextView (not served here): a settings-style row of icon, texts, check box and switch.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * One row: left icon, left text, centre text, right text, then a check box and a switch that
 * appear once used. A, under the obfuscated name the code calls it by, makes the check box
 * clickable or not.
 */
public class SuperTextView extends RelativeLayout {

    /** Listener of the switch. */
    public interface OnSwitchCheckedChangeListener extends CompoundButton.OnCheckedChangeListener {
    }

    private final ImageView leftIcon;
    private final TextView leftText;
    private final TextView centerText;
    private final TextView rightText;
    private final CheckBox checkBox;
    private final SwitchCompat switchView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        leftIcon = new ImageView(context);
        leftIcon.setVisibility(View.GONE);
        leftText = new TextView(context);
        leftText.setPadding(0, 0, pad, 0);
        centerText = new TextView(context);
        centerText.setGravity(Gravity.CENTER);
        rightText = new TextView(context);
        rightText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        checkBox = new CheckBox(context);
        checkBox.setVisibility(View.GONE);
        switchView = new SwitchCompat(context);
        switchView.setVisibility(View.GONE);
        row.addView(leftIcon);
        row.addView(leftText);
        row.addView(centerText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(rightText);
        row.addView(checkBox);
        row.addView(switchView);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getCenterTextView() {
        return centerText;
    }

    public TextView getRightTextView() {
        return rightText;
    }

    public ImageView getLeftIconIV() {
        leftIcon.setVisibility(View.VISIBLE);
        return leftIcon;
    }

    public String getLeftString() {
        return leftText.getText().toString();
    }

    public SwitchCompat getSwitch() {
        switchView.setVisibility(View.VISIBLE);
        return switchView;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightText.setText(text);
        return this;
    }

    public SuperTextView setRightTextColor(int color) {
        rightText.setTextColor(color);
        return this;
    }

    /** Drawable right of the right text; null removes it. */
    public SuperTextView setRightTvDrawableRight(Drawable drawable) {
        rightText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public SuperTextView setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
        leftIcon.setVisibility(View.VISIBLE);
        return this;
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftText.setText(text);
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        centerText.setText(text);
        return this;
    }

    public SuperTextView setCbChecked(boolean checked) {
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setChecked(checked);
        return this;
    }

    public SuperTextView A(boolean clickable) {
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setClickable(clickable);
        return this;
    }

    public SuperTextView setSwitchIsChecked(boolean checked) {
        switchView.setVisibility(View.VISIBLE);
        switchView.setChecked(checked);
        return this;
    }

    public SuperTextView setSwitchCheckedChangeListener(OnSwitchCheckedChangeListener listener) {
        switchView.setVisibility(View.VISIBLE);
        switchView.setOnCheckedChangeListener(listener);
        return this;
    }

    /** The row's outline: D sets its stroke colour, e applies it to a view as its background. */
    public ShapeBuilder getShapeBuilder() {
        return new ShapeBuilder();
    }

    /** Builds a rounded outline background (the library's shape builder, as the code uses it). */
    public static class ShapeBuilder {
        private int strokeColor = 0xFF999999;

        public ShapeBuilder D(int color) {
            strokeColor = color;
            return this;
        }

        public void e(View view) {
            float density = view.getResources().getDisplayMetrics().density;
            android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
            shape.setCornerRadius(4 * density);
            shape.setStroke((int) Math.max(1, density), strokeColor);
            view.setBackground(shape);
        }
    }
}
