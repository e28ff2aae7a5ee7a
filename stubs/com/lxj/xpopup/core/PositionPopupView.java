// Stand-in for XPopup (not served here): shows the popup's own layout in a Dialog.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** Popup placed at the top of the screen, horizontally centred. */
public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected int popupGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
