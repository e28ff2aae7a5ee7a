// Stand-in for XPopup (not served here): its confirm listener.
package com.lxj.xpopup.interfaces;

/** Called when a confirm popup is confirmed. */
public interface OnConfirmListener {

    void onConfirm();
}
