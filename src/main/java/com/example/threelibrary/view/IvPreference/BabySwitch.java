/*
 * Shows a title next to a SwitchButton and stores the switch state as a string value held by
 * PrefBase, treating that string as a boolean. The constructor inflates the layout and syncs the
 * switch to the inherited value. When the user toggles, the listener sends the new state into
 * setValue(String). When code calls setValue, the new state goes back into the switch, and an
 * equality check ends that round trip.
 */
package com.example.threelibrary.view.IvPreference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.threelibrary.R;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.view.switchbutton.SwitchButton;

public class BabySwitch extends PrefBase {

    private TextView titleView;
    private SwitchButton switchButton;
    private Drawable offThumb;
    private Drawable onThumb;

    public BabySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.baby_switch, this);

        setOrientation(LinearLayout.HORIZONTAL);
        // Center the children vertically
        setGravity(Gravity.CENTER_VERTICAL);

        boolean isChecked = isChecked();
        titleView = (TextView) findViewById(R.id.baby_pref_title);
        switchButton = (SwitchButton) findViewById(R.id.baby_pref_switch);
        switchButton.setChecked(isChecked);
        onThumb = getContext().getResources().getDrawable(R.drawable.ic_switch_button_thumb_on);
        offThumb = getContext().getResources().getDrawable(R.drawable.ic_switch_button_thumb_off);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String str = Boolean.toString(isChecked);
                setValue(str);
            }
        });
        // Pushes the inherited title into the newly found TextView. A headerImage of 0 means no
        // resource was given, so the icon step is skipped.
        setTitle(title);
        if (headerImage != 0) {
            setHeaderImage(headerImage);
        }
    }

    public boolean isChecked() {
        // Only a case-insensitive "true" gives true. A null value, or any other string such as
        // "1", gives false.
        return Boolean.parseBoolean(value);
    }

    public void setHeaderImage(int resId) {
        Drawable image = getResources().getDrawable(resId);
        titleView.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
        titleView.setText(title);
    }

    public void setValue(boolean isChecked) {
        setValue(Boolean.toString(isChecked));
    }

    @Override
    public void setValue(String value) {
        // This guard stops the round trip. If setChecked fires the listener, the listener passes
        // the same string back, and this check returns without doing anything more.
        if (!StringUtils.equals(this.value, value)) {
            super.setValue(value);

            switchButton.setChecked(isChecked());
        }
    }

}
