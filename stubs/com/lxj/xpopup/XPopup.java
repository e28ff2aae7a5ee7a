// Stand-in for XPopup (not served here): builds popups that show in a Dialog.
package com.lxj.xpopup;

import android.content.Context;

/** Entry point of the popups; its builder is fa.a_2.a_3, the name most of the code uses. */
public class XPopup {

    public static class Builder extends fa.a_2.a_3 {

        public Builder(Context context) {
            super(context);
        }
    }
}
