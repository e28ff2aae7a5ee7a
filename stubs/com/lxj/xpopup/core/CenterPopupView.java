// Stand-in for XPopup (not served here): shows the popup's own layout in a Dialog.
package com.lxj.xpopup.core;

import android.content.Context;

/** Popup shown in the middle of the screen, at most 80% of the screen wide. */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
