package com.example.threelibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.ViewPager;

import compat.ViewScrollCompat;

/**
 * ViewPager that leaves horizontal drags to a child that can scroll them, and whose own paging by
 * touch can be switched off with setScanScroll.
 */
public class CustomViewPager extends ViewPager {

    /**
     * Pointer X recorded at ACTION_DOWN. Each move measures its drag distance from this point.
     */
    private float x;
    private boolean scanEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Determines whether a visible child of the given view under the touch point, or one of
     * that child's descendants, can be scrolled horizontally by the given amount.
     *
     * @param v The view whose children are checked
     * @param dx Amount that has changed in the horizontal direction, in pixels
     * @param x X coordinate of the touch, relative to {@code v}
     * @param y Y coordinate of the touch, relative to {@code v}
     *
     * @return True if such a child or descendant can be scrolled horizontally
     */
    protected final boolean canScroll(View v, int dx, int x, int y) {
        if (v instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) v;
            final int scrollX = v.getScrollX();
            final int scrollY = v.getScrollY();
            final int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                final View child = group.getChildAt(i);
                final int left = child.getLeft();
                final int top = child.getTop();
                // The touch point is shifted by the group's scroll offset before hit-testing. The
                // recursive call then gets child-local coordinates. For example, x 100, scrollX 20
                // and left 50 give 70 inside the child.
                if (x + scrollX >= left && x + scrollX < child.getRight() &&
                        y + scrollY >= top &&
                        y + scrollY < child.getBottom() &&
                        child.getVisibility() == VISIBLE &&
                        (ViewScrollCompat.canScrollHorizontally(child, -dx) ||
                                canScroll(child, dx,
                                        x + scrollX - left,
                                        y + scrollY - top))) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        float x = event.getX();
        float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                int index = MotionEventCompat.getActionIndex(event);
                this.x = MotionEventCompat.getX(event, index);
                break;
            case MotionEvent.ACTION_MOVE:
                // dx is the current X minus the down X. If any visible child under the finger can
                // scroll by it, returning false leaves the gesture to that child instead of
                // paging.
                if(canScroll(this, (int)(x - this.x), (int) x, (int)y))
                {
                    return false;
                }
                break;
        }

        // A masked action of 5 is never intercepted, whatever super would decide.
        if (5 == (event.getAction() & MotionEvent.ACTION_MASK)) {
            return false;
        }
        return scanEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, the event is consumed without reaching ViewPager, so a swipe does not
        // page.
        if (scanEnabled) {
            return super.onTouchEvent(event);
        }

        return true;
    }


    public void setScanScroll(boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
    }
}
