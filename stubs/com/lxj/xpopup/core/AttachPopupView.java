// Stand-in for XPopup (not served here): shows the popup's own layout in a Dialog.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** Popup placed just below its anchor view (the builder's atView), or centred without one. */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
        hasShadowBg = false;
    }

    @Override
    protected int popupGravity() {
        return atView != null ? Gravity.TOP | Gravity.START : Gravity.CENTER;
    }

    @Override
    protected void placeAndAnimate() {
        if (atView != null && getParent() != null) {
            int[] anchor = new int[2];
            int[] parent = new int[2];
            atView.getLocationOnScreen(anchor);
            ((android.view.View) getParent()).getLocationOnScreen(parent);
            int parentWidth = ((android.view.View) getParent()).getWidth();
            int x = anchor[0] - parent[0] + atView.getWidth() - getWidth();
            x = Math.max(0, Math.min(x, parentWidth - getWidth()));
            setX(x);
            setY(anchor[1] - parent[1] + atView.getHeight());
        }
        super.placeAndAnimate();
    }
}
