package com.example.threelibrary.view.switchbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.example.threelibrary.R;

/**
 * On/off switch: a rounded track (onColor when checked, offColor otherwise) with a round thumb
 * at the right or left end. A tap toggles it, as for any CompoundButton.
 */
public class SwitchButton extends CompoundButton {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private int onColor = 0xFF4CD964;
    private int offColor = 0xFFDDDDDD;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        int thumbColor = 0xFFFFFFFF;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
            onColor = a.getColor(R.styleable.SwitchButton_onColor, onColor);
            offColor = a.getColor(R.styleable.SwitchButton_offColor, offColor);
            thumbColor = a.getColor(R.styleable.SwitchButton_thumbColor, thumbColor);
            a.recycle();
        }
        thumbPaint.setColor(thumbColor);
        setClickable(true);
        setBackground(null);
        setButtonDrawable(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        float radius = h / 2;
        track.set(0, 0, w, h);
        trackPaint.setColor(isChecked() ? onColor : offColor);
        canvas.drawRoundRect(track, radius, radius, trackPaint);
        float inset = h * 0.1f;
        float cx = isChecked() ? w - radius : radius;
        canvas.drawCircle(cx, radius, radius - inset, thumbPaint);
    }
}
