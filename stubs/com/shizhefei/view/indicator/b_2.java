// Stand-in for shizhefei ViewPagerIndicator (not served here): IndicatorViewPager under the obfuscated name the code uses.
package com.shizhefei.view.indicator;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

/** IndicatorViewPager as the code names it; c_2 is its fragment adapter. */
public class b_2 extends IndicatorViewPager {

    public b_2(Indicator indicator, ViewPager viewPager) {
        super(indicator, viewPager);
    }

    /** IndicatorFragmentPagerAdapter as the code names it. */
    public abstract static class c_2 extends IndicatorFragmentPagerAdapter {

        public c_2(FragmentManager fragmentManager) {
            super(fragmentManager);
        }
    }
}
