package com.example.threelibrary.materialiconlib;

/**
 * The icons a {@link MaterialIconView} can show, each drawn with a platform drawable.
 */
public class IconSet {

    /** One icon and the drawable that draws it. */
    public enum IconValue {
        ACCOUNT_CARD_DETAILS(android.R.drawable.ic_menu_info_details);

        public final int drawable;

        IconValue(int drawable) {
            this.drawable = drawable;
        }
    }
}
