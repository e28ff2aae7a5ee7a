package com.example.threelibrary.view.IvPreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.example.threelibrary.R;

/**
 * Base of the preference rows: reads the IvPref attributes (pref_key, pref_title, pref_value,
 * pref_header) and keeps the row's value as a string in the app's shared preferences under
 * pref_key, with pref_value as the default.
 */
public class PrefBase extends LinearLayout {

    protected String key;
    protected String title;
    protected String value;
    protected int headerImage;

    public PrefBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IvPref);
        key = a.getString(R.styleable.IvPref_pref_key);
        title = a.getString(R.styleable.IvPref_pref_title);
        String defaultValue = a.getString(R.styleable.IvPref_pref_value);
        headerImage = a.getResourceId(R.styleable.IvPref_pref_header, 0);
        a.recycle();
        value = key == null ? defaultValue : prefs().getString(key, defaultValue);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(getContext().getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Keeps the new value and stores it under the row's key. */
    public void setValue(String value) {
        this.value = value;
        if (key != null) {
            prefs().edit().putString(key, value).apply();
        }
    }
}
