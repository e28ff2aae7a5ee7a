package com.ixnoza.loadingbutton;

public final class R {
    private R() {}

    public static final class attr {
        public static int disableClickOnLoading = 0x7f040262;
        public static int drawableBottomHeight = 0x7f04027d;
        public static int drawableBottomWidth = 0x7f04027e;
        public static int drawableEndHeight = 0x7f040280;
        public static int drawableEndWidth = 0x7f040281;
        public static int drawableStartHeight = 0x7f040286;
        public static int drawableStartWidth = 0x7f040287;
        public static int drawableTopHeight = 0x7f04028b;
        public static int drawableTopWidth = 0x7f04028c;
        public static int enableCenterDrawables = 0x7f0402a1;
        public static int enableRestore = 0x7f0402a4;
        public static int enableShrink = 0x7f0402a5;
        public static int enableTextInCenter = 0x7f0402a6;
        public static int endDrawableAppearTime = 0x7f0402a8;
        public static int endDrawableDuration = 0x7f0402a9;
        public static int endFailDrawable = 0x7f0402aa;
        public static int endSuccessDrawable = 0x7f0402b3;
        public static int loadingDrawableColor = 0x7f040448;
        public static int loadingDrawablePosition = 0x7f040449;
        public static int loadingEndDrawableSize = 0x7f04044a;
        public static int radius = 0x7f040584;
        public static int shrinkDuration = 0x7f0406c4;
        public static int shrinkShape = 0x7f0406c6;

        private attr() {}
    }

    public static final class id {
        public static int Bottom = 0x7f0a0004;
        public static int Default = 0x7f0a0006;
        public static int End = 0x7f0a000a;
        public static int Oval = 0x7f0a0014;
        public static int Start = 0x7f0a001f;
        public static int Top = 0x7f0a0025;

        private id() {}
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
        public static int LoadingButton_disableClickOnLoading = 0;
        public static int LoadingButton_enableRestore = 1;
        public static int LoadingButton_enableShrink = 2;
        public static int LoadingButton_endDrawableAppearTime = 3;
        public static int LoadingButton_endDrawableDuration = 4;
        public static int LoadingButton_endFailDrawable = 5;
        public static int LoadingButton_endSuccessDrawable = 6;
        public static int LoadingButton_loadingDrawableColor = 7;
        public static int LoadingButton_loadingDrawablePosition = 8;
        public static int LoadingButton_loadingEndDrawableSize = 9;
        public static int LoadingButton_shrinkDuration = 10;
        public static int LoadingButton_shrinkShape = 11;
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
        public static int[] LoadingButton = new int[] {
            0x7f040262,
            0x7f0402a4,
            0x7f0402a5,
            0x7f0402a8,
            0x7f0402a9,
            0x7f0402aa,
            0x7f0402b3,
            0x7f040448,
            0x7f040449,
            0x7f04044a,
            0x7f0406c4,
            0x7f0406c6
        };

        private styleable() {}
    }
}
