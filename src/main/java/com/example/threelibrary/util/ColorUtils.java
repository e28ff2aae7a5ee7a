package com.example.threelibrary.util;

/**
 * Small colour int helpers.
 */
public class ColorUtils {

    /** The colour as a colour int (a resolved colour is already one). */
    public static int getColorInt(int color) {
        return color;
    }

    /** The colour with full alpha. */
    public static int toOpaque(int color) {
        return color | 0xFF000000;
    }
}
