package com.jgl.baselibrary;

/**
 * Resource ids of the base library. Its resources ship in the same APK as the app's, so every
 * value is the one com.example.threelibrary.R gives the same name.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int mdi_text_box_outline = com.example.threelibrary.R.drawable.mdi_text_box_outline;
        public static int mdi_arrow_left = com.example.threelibrary.R.drawable.mdi_arrow_left;
        public static int mdi_check_bold = com.example.threelibrary.R.drawable.mdi_check_bold;
    }

    public static final class id {
        private id() {
        }

        public static int avatar_right = com.example.threelibrary.R.id.avatar_right;
    }
}
