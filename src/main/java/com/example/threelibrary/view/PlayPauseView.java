package com.example.threelibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.example.threelibrary.R;

/**
 * Round play/pause button: shows two pause bars while playing and a play triangle otherwise.
 * Colours come from the PlayPauseView styleable (bg_color, btn_color).
 */
public class PlayPauseView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint btnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean playing;

    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayPauseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int bgColor = 0xFFFFFFFF;
        int btnColor = 0xFF333333;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlayPauseView);
            bgColor = a.getColor(R.styleable.PlayPauseView_bg_color, bgColor);
            btnColor = a.getColor(R.styleable.PlayPauseView_btn_color, btnColor);
            a.recycle();
        }
        bgPaint.setColor(bgColor);
        btnPaint.setColor(btnColor);
        setClickable(true);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Shows the playing state (pause bars). */
    public void play() {
        playing = true;
        invalidate();
    }

    /** Shows the paused state (play triangle). */
    public void pause() {
        playing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float cx = w / 2;
        float cy = h / 2;
        float r = Math.min(w, h) / 2;
        canvas.drawCircle(cx, cy, r, bgPaint);
        float s = r * 0.45f;
        if (playing) {
            float bar = s * 0.5f;
            canvas.drawRect(cx - s * 0.8f, cy - s, cx - s * 0.8f + bar, cy + s, btnPaint);
            canvas.drawRect(cx + s * 0.8f - bar, cy - s, cx + s * 0.8f, cy + s, btnPaint);
        } else {
            path.reset();
            path.moveTo(cx - s * 0.6f, cy - s);
            path.lineTo(cx + s, cy);
            path.lineTo(cx - s * 0.6f, cy + s);
            path.close();
            canvas.drawPath(path, btnPaint);
        }
    }
}
