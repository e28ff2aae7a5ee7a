// Stand-in for shizhefei ViewPagerIndicator (not served here): a row of tabs over an androidx ViewPager.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;

/** Tab row that scrolls when the tabs are wider than the view. */
public class ScrollIndicatorView extends a_2 {

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }
}
