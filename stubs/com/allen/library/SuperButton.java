// Stand-in for SuperTextView's SuperButton (not served here): a button drawn with a rounded shape.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button with a rounded shape background. Obfuscated setters as the code calls them: g = fill
 * colour, e = pressed fill colour, f = disabled fill colour, h = border colour; i() applies them.
 */
public class SuperButton extends AppCompatButton {

    private int solidColor;
    private int pressedColor;
    private int disabledColor;
    private int strokeColor;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton g(int color) {
        solidColor = color;
        return this;
    }

    public SuperButton e(int color) {
        pressedColor = color;
        return this;
    }

    public SuperButton f(int color) {
        disabledColor = color;
        return this;
    }

    public SuperButton h(int color) {
        strokeColor = color;
        return this;
    }

    /** Builds the background from the colours set. */
    public void i() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedColor));
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(disabledColor));
        states.addState(new int[]{}, shape(solidColor));
        setBackground(states);
    }

    private GradientDrawable shape(int fill) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setCornerRadius(4 * density);
        drawable.setStroke((int) Math.max(1, density), strokeColor);
        return drawable;
    }
}
