/*
 * Shows a titled on/off switch from the pref_switch layout and keeps the state as a string value
 * held by PrefBase. After inflating, it sets the switch from the inherited value and only then
 * attaches a listener that writes toggles back through setValue(String) and logs them. When code
 * calls setValue, the switch is updated, and an equality check ends the resulting round trip.
 */
package com.example.threelibrary.view.IvPreference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.threelibrary.R;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.view.switchbutton.SwitchButton;

public class PrefSwitch extends PrefBase {

    private TextView titleView;
    private SwitchButton switchButton;

    public PrefSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.pref_switch, this);

        setOrientation(LinearLayout.HORIZONTAL);
        // Center the children vertically
        setGravity(Gravity.CENTER_VERTICAL);

        boolean isChecked = isChecked();
        titleView = (TextView) findViewById(R.id.pref_title);
        switchButton = (SwitchButton) findViewById(R.id.pref_switch);
        // The listener is not attached until the next line, so this initial sync triggers no
        // setValue call and no log entry.
        switchButton.setChecked(isChecked);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String str = Boolean.toString(isChecked);
                setValue(str);
                Log.i("isChecked", isChecked+"");
            }
        });
        // Applies the inherited title to the view. A headerImage of 0 means no resource, so no
        // icon is drawn.
        setTitle(title);
        if (headerImage != 0) {
            setHeaderImage(headerImage);
        }
    }

    public boolean isChecked() {
        // An unparseable or null value reads as false. Only a case-insensitive "true" reads as
        // true.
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

    public void setTitleSize(int size) {
        if (titleView != null) {
            // The size is taken in dp. The null check makes calls that arrive before initView has
            // found the title view do nothing, instead of failing.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }
    }

    public void setValue(boolean isChecked) {
        setValue(Boolean.toString(isChecked));
    }

    @Override
    public void setValue(String value) {
        // Only a real change is stored and pushed to the switch. If the listener is re-fired by
        // setChecked, it hands back the same string and stops here.
        if (!StringUtils.equals(this.value, value)) {
            super.setValue(value);

            switchButton.setChecked(isChecked());
        }
    }

}
