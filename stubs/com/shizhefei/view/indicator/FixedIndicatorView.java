// Stand-in for shizhefei ViewPagerIndicator (not served here): a row of tabs over an androidx ViewPager.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;

/** Tab row whose tabs share the width equally. */
public class FixedIndicatorView extends ScrollIndicatorView {

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
