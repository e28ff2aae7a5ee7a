/*
 * Shows a title and a SwitchButton from the leader_switch layout and keeps the switch state as a
 * string value held by PrefBase. The constructor inflates the layout, finds the two child views
 * and sets the switch from the inherited value. User toggles go through the listener into
 * setValue(String). Code that calls setValue updates the switch, and an equality check keeps the
 * two directions from looping.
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

public class LeaderSwitch extends PrefBase {
    private TextView titleView;
    private SwitchButton switchButton;
    private Drawable offThumb;
    private Drawable onThumb;

    public LeaderSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.leader_switch, this);

        setOrientation(LinearLayout.HORIZONTAL);
        // Center the children vertically
        setGravity(Gravity.CENTER_VERTICAL);

        boolean isChecked = isChecked();
        titleView = (TextView) findViewById(R.id.baby_pref_title);
        switchButton = (SwitchButton) findViewById(R.id.baby_pref_switch);
        // This is set while no listener is attached yet, so the initial state does not flow back
        // into setValue.
        switchButton.setChecked(isChecked);
        onThumb = getContext().getResources().getDrawable(R.drawable.ic_switch_button_thumb_leader_on);
        offThumb = getContext().getResources().getDrawable(R.drawable.ic_switch_button_thumb_off);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String str = Boolean.toString(isChecked);
                setValue(str);
            }
        });
        // Copies the inherited title into the view. A headerImage of 0 stands for "none", so the
        // icon is only set for a real resource id.
        setTitle(title);
        if (headerImage != 0) {
            setHeaderImage(headerImage);
        }
    }

    public boolean isChecked() {
        // Boolean.parseBoolean gives true only for "true", ignoring case. A null value or any
        // other text counts as off.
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
        // Converts to "true" or "false", so every stored value written through this overload is
        // one of those two strings.
        setValue(Boolean.toString(isChecked));
    }

    @Override
    public void setValue(String value) {
        // If the value is unchanged, nothing happens. This is what stops the loop when setChecked
        // below fires the listener, because the listener then calls back here with an equal
        // string.
        if (!StringUtils.equals(this.value, value)) {
            super.setValue(value);

            switchButton.setChecked(isChecked());
        }
    }
}
