/*
 * Shows a title next to a SwitchButton from the teacher_switch layout and keeps the state as a
 * string value held by PrefBase. Construction inflates the layout, finds the views and sets the
 * switch from the inherited value before any listener is wired. After that, user toggles go
 * through setValue(String) and programmatic values go back to the switch. An equality check keeps
 * those two paths from calling each other endlessly.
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

public class TeacherSwitch extends PrefBase {

    private TextView titleView;
    private SwitchButton switchButton;
    private Drawable offThumb;
    private Drawable onThumb;

    public TeacherSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.teacher_switch, this);

        setOrientation(LinearLayout.HORIZONTAL);
        // Center the children vertically
        setGravity(Gravity.CENTER_VERTICAL);

        boolean isChecked = isChecked();
        titleView = (TextView) findViewById(R.id.baby_pref_title);
        switchButton = (SwitchButton) findViewById(R.id.baby_pref_switch);
        // No listener is attached at this point, so setting the initial state here does not call
        // setValue.
        switchButton.setChecked(isChecked);
        onThumb = getContext().getResources().getDrawable(R.drawable.ic_switch_button_thumb_teacher_on);
        offThumb = getContext().getResources().getDrawable(R.drawable.ic_switch_button_thumb_off);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String str = Boolean.toString(isChecked);
                setValue(str);
            }
        });
        // Sends the inherited title to the view. A headerImage of 0 is treated as "no icon" and
        // skipped.
        setTitle(title);
        if (headerImage != 0) {
            setHeaderImage(headerImage);
        }
    }

    public boolean isChecked() {
        // Returns true only for the string "true" in any case. Null, empty or other strings give
        // false.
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
        // The boolean becomes "true" or "false" before going through the string setter and its
        // change check.
        setValue(Boolean.toString(isChecked));
    }

    @Override
    public void setValue(String value) {
        // This check turns repeated calls into no-ops. In particular, if setChecked below fires
        // the listener, the listener's setValue sees an equal string and returns.
        if (!StringUtils.equals(this.value, value)) {
            super.setValue(value);

            switchButton.setChecked(isChecked());
        }
    }
}
