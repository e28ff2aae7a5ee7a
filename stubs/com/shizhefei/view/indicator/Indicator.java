// Stand-in for shizhefei ViewPagerIndicator (not served here): a row of tabs over an androidx ViewPager.
package com.shizhefei.view.indicator;

import android.view.View;

import com.shizhefei.view.indicator.slidebar.ColorBar;

/** A tab row: shows tab views, marks the current one and tells which one was tapped. */
public interface Indicator {

    /** Restyles a tab view as it becomes selected (percent 1) or unselected (percent 0). */
    interface OnTransitionListener {

        void onTransition(View view, int position, float selectPercent);
    }

    /** Told the position of a tapped tab. */
    interface OnItemSelectListener {

        void onItemSelected(int position);
    }

    void setOnTransitionListener(OnTransitionListener listener);

    /** The bar drawn under the current tab. */
    void setScrollBar(ColorBar scrollBar);

    /** Replaces the tab views. */
    void setTabs(View[] tabs, OnItemSelectListener listener);

    void setCurrentItem(int position);

    /** Follows a page drag: offset 0..1 from position towards the next tab. */
    void onPageScrolled(int position, float offset);
}
