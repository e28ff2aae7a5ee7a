package com.ixnoza.drawabletextview;

public final class R {
    private R() {}

    public static final class attr {
        public static int drawableBottomHeight = 0x7f04027d;
        public static int drawableBottomWidth = 0x7f04027e;
        public static int drawableEndHeight = 0x7f040280;
        public static int drawableEndWidth = 0x7f040281;
        public static int drawableStartHeight = 0x7f040286;
        public static int drawableStartWidth = 0x7f040287;
        public static int drawableTopHeight = 0x7f04028b;
        public static int drawableTopWidth = 0x7f04028c;
        public static int enableCenterDrawables = 0x7f0402a1;
        public static int enableTextInCenter = 0x7f0402a6;
        public static int radius = 0x7f040584;

        private attr() {}
    }

    public static final class styleable {
        public static int DrawableTextView_drawableBottomHeight;
        public static int DrawableTextView_drawableBottomWidth = 1;
        public static int DrawableTextView_drawableEndHeight = 2;
        public static int DrawableTextView_drawableEndWidth = 3;
        public static int DrawableTextView_drawableStartHeight = 4;
        public static int DrawableTextView_drawableStartWidth = 5;
        public static int DrawableTextView_drawableTopHeight = 6;
        public static int DrawableTextView_drawableTopWidth = 7;
        public static int DrawableTextView_enableCenterDrawables = 8;
        public static int DrawableTextView_enableTextInCenter = 9;
        public static int DrawableTextView_radius = 10;
        public static int[] DrawableTextView = new int[] {
            0x7f04027d,
            0x7f04027e,
            0x7f040280,
            0x7f040281,
            0x7f040286,
            0x7f040287,
            0x7f04028b,
            0x7f04028c,
            0x7f0402a1,
            0x7f0402a6,
            0x7f040584
        };

        private styleable() {}
    }
}
