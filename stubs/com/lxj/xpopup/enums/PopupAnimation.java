// Stand-in for XPopup (not served here): its popup animations.
package com.lxj.xpopup.enums;

/** Entrance animations of a popup. */
public enum PopupAnimation {
    TranslateFromTop
}
