// Stand-in for shizhefei ViewPagerIndicator (not served here): the coloured bar under the current tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

/** Colour and height (pixels) of the bar drawn under the current tab. */
public class ColorBar {

    private final int color;
    private final int height;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    public int getColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }
}
