// Stand-in for XPopup (not served here): its list-select listener.
package com.lxj.xpopup.interfaces;

/** Called with the row a list popup was tapped on. */
public interface OnSelectListener {

    void onSelect(int position, String text);
}
