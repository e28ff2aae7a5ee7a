package com.example.threelibrary.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;

import com.example.threelibrary.BaseApplication;

/**
 * The lyric display settings: text size (px, 16sp by default) and highlight colour (white).
 */
public class LyricPrefs {

    private static SharedPreferences prefs() {
        return BaseApplication.instance.getSharedPreferences("lyric", Context.MODE_PRIVATE);
    }

    public static float getLyricSize() {
        float standard = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                BaseApplication.instance.getResources().getDisplayMetrics());
        return prefs().getFloat("lyric_size", standard);
    }

    public static int getLyricColor() {
        return prefs().getInt("lyric_color", 0xFFFFFFFF);
    }
}
