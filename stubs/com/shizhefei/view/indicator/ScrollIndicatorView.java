// Stand-in for shizhefei ViewPagerIndicator (not served here): a row of tabs over an androidx ViewPager.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ColorBar;

/**
 * Tab row that scrolls when the tabs are wider than the view, with a coloured bar under the
 * current one. In fixed mode (FixedIndicatorView) the tabs share the width equally instead.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final LinearLayout tabRow;
    private final Paint barPaint = new Paint();
    private final boolean fixed;
    private OnTransitionListener transitionListener;
    private ColorBar scrollBar;
    private View[] tabs = new View[0];
    private int current;
    private float offset;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    protected ScrollIndicatorView(Context context, AttributeSet attrs, boolean fixed) {
        super(context, attrs);
        this.fixed = fixed;
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        this.transitionListener = listener;
        restyle();
    }

    @Override
    public void setScrollBar(ColorBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setTabs(View[] tabs, final OnItemSelectListener listener) {
        tabRow.removeAllViews();
        this.tabs = tabs;
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            View tab = tabs[i];
            if (tab.getParent() instanceof ViewGroup) {
                ((ViewGroup) tab.getParent()).removeView(tab);
            }
            LinearLayout.LayoutParams params = fixed
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelected(position);
                    }
                }
            });
            tabRow.addView(tab, params);
        }
        if (current >= tabs.length) {
            current = 0;
        }
        restyle();
    }

    @Override
    public void setCurrentItem(int position) {
        if (position < 0 || position >= tabs.length) {
            return;
        }
        current = position;
        offset = 0;
        restyle();
        final View tab = tabs[position];
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float offset) {
        if (position < 0 || position >= tabs.length) {
            return;
        }
        this.current = position;
        this.offset = offset;
        invalidate();
    }

    private void restyle() {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == current);
            if (transitionListener != null) {
                transitionListener.onTransition(tabs[i], i, i == current ? 1f : 0f);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (scrollBar == null || current >= tabs.length) {
            return;
        }
        View tab = tabs[current];
        float left = tab.getLeft();
        float right = tab.getRight();
        if (offset > 0 && current + 1 < tabs.length) {
            View next = tabs[current + 1];
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        barPaint.setColor(scrollBar.getColor());
        canvas.drawRect(left, getHeight() - scrollBar.getHeight(), right, getHeight(), barPaint);
    }
}
