package com.example.threelibrary.view.lyric;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.example.threelibrary.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows an LRC lyric ("[mm:ss.xx]text" lines) centred on the line being sung, which is drawn in
 * the highlight colour. When touchable, a tap reports the shown line's time to the listener.
 */
public class LyricView extends View {

    private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private String hint = "暂无歌词";
    private float lineSpace;
    private int current = -1;
    private boolean touchable;
    private OnPlayerClickListener onPlayerClickListener;

    public LyricView(Context context) {
        this(context, null);
    }

    public LyricView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        int textColor = 0xFFAAAAAA;
        int highlightColor = 0xFFFFFFFF;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        lineSpace = 16 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LyricView);
            textColor = a.getColor(R.styleable.LyricView_lrv_textColor, textColor);
            highlightColor = a.getColor(R.styleable.LyricView_highlightColor, highlightColor);
            textSize = a.getDimension(R.styleable.LyricView_lrv_textSize, textSize);
            lineSpace = a.getDimension(R.styleable.LyricView_lineSpace, lineSpace);
            String hintText = a.getString(R.styleable.LyricView_hint);
            if (hintText != null) {
                hint = hintText;
            }
            a.recycle();
        }
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        highlightPaint.setColor(highlightColor);
        highlightPaint.setTextAlign(Paint.Align.CENTER);
        highlightPaint.setTextSize(textSize);
    }

    /** Text size in px. */
    public void setTextSize(float px) {
        textPaint.setTextSize(px);
        highlightPaint.setTextSize(px);
        invalidate();
    }

    public void setHighLightTextColor(int color) {
        highlightPaint.setColor(color);
        invalidate();
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void setOnPlayerClickListener(OnPlayerClickListener listener) {
        this.onPlayerClickListener = listener;
    }

    /** Parses the LRC text; lines without a time tag are left out. */
    public void setLyricContent(String lyric) {
        times.clear();
        lines.clear();
        current = -1;
        if (lyric != null) {
            for (String raw : lyric.split("\\r?\\n")) {
                Matcher m = TIME.matcher(raw);
                List<Long> lineTimes = new ArrayList<>();
                int end = 0;
                while (m.find() && m.start() == end) {
                    long ms = Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000;
                    if (m.group(3) != null) {
                        String frac = (m.group(3) + "00").substring(0, 3);
                        ms += Long.parseLong(frac);
                    }
                    lineTimes.add(ms);
                    end = m.end();
                }
                String text = raw.substring(end).trim();
                for (Long t : lineTimes) {
                    insertLine(t, text);
                }
            }
        }
        invalidate();
    }

    private void insertLine(long time, String text) {
        int i = times.size();
        while (i > 0 && times.get(i - 1) > time) {
            i--;
        }
        times.add(i, time);
        lines.add(i, text);
    }

    /** Moves the highlight to the line sung at the given play position. */
    public void setCurrentTimeMillis(long millis) {
        int index = -1;
        for (int i = 0; i < times.size(); i++) {
            if (times.get(i) <= millis) {
                index = i;
            } else {
                break;
            }
        }
        if (index != current) {
            current = index;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable || lines.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && onPlayerClickListener != null) {
            long progress = times.get(Math.max(current, 0));
            long seconds = progress / 1000;
            String formatTime = String.format(Locale.getDefault(), "%02d:%02d",
                    seconds / 60, seconds % 60);
            onPlayerClickListener.onPlayerClick(progress, formatTime);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (lines.isEmpty()) {
            canvas.drawText(hint, cx, cy, textPaint);
            return;
        }
        float step = textPaint.getTextSize() + lineSpace;
        int center = Math.max(current, 0);
        for (int i = 0; i < lines.size(); i++) {
            float y = cy + (i - center) * step;
            if (y < -step || y > getHeight() + step) {
                continue;
            }
            canvas.drawText(lines.get(i), cx, y, i == current ? highlightPaint : textPaint);
        }
    }

    /** Tap on the lyric: the time of the shown line in ms and as "mm:ss". */
    public interface OnPlayerClickListener {
        void onPlayerClick(long progress, String formatTime);
    }
}
