package com.example.threelibrary.materialiconlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.threelibrary.R;

/**
 * ImageView showing one icon of {@link IconSet}, tinted with the materialIconColor attribute.
 * The materialIcon attribute picks the icon by its place in {@link IconSet.IconValue}.
 */
public class MaterialIconView extends AppCompatImageView {

    public MaterialIconView(Context context) {
        this(context, null);
    }

    public MaterialIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialIconViewFormat);
            int icon = a.getInt(R.styleable.MaterialIconViewFormat_materialIcon, -1);
            if (icon >= 0 && icon < IconSet.IconValue.values().length) {
                setIcon(IconSet.IconValue.values()[icon]);
            }
            if (a.hasValue(R.styleable.MaterialIconViewFormat_materialIconColor)) {
                setColorFilter(a.getColor(R.styleable.MaterialIconViewFormat_materialIconColor, 0));
            }
            a.recycle();
        }
        setClickable(true);
    }

    public void setIcon(IconSet.IconValue icon) {
        setImageResource(icon.drawable);
    }
}
