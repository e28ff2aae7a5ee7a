// Stand-in for shizhefei ViewPagerIndicator (not served here): ColorBar under the obfuscated name the code uses.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

/** ColorBar as the code names it. */
public class a_2 extends ColorBar {

    public a_2(Context context, int color, int height) {
        super(context, color, height);
    }
}
