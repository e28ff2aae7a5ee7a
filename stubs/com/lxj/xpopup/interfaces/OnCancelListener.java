// Stand-in for XPopup (not served here): its cancel listener.
package com.lxj.xpopup.interfaces;

/** Called when a confirm popup is cancelled. */
public interface OnCancelListener {

    void onCancel();
}
