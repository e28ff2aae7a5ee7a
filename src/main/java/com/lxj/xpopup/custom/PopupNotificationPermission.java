/*
 * A popup as wide as the screen that shows the notification-permission layout: a title, a summary
 * and an optional left icon, closed by tapping its close view. After building it, callers fill it
 * in with setTitleText, setSummaryText and setIcon. The title and summary are both tinted with
 * BaseApplication.primaryColor.
 */
package com.lxj.xpopup.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.R;
import com.example.threelibrary.util.AppInitializer;
import com.lxj.xpopup.core.PositionPopupView;

public class PopupNotificationPermission extends PositionPopupView {

    /**
     * Kept so that setIcon can load drawables through the context this popup was built with.
     */
    public Context context;

    public PopupNotificationPermission(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getPopupWidth() {
        return AppInitializer.getScreenWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_notification_permission;
    }

    public View getParentView() {
        return findViewById(R.id.parent_view);

    }

    /**
     * Sets the text and the shared primary colour, then returns the same TextView so the caller
     * can style it further. Each step looks the view up again by id.
     */
    public TextView setSummaryText(String s) {
        ((TextView) findViewById(R.id.summary)).setText(s);
        ((TextView) findViewById(R.id.summary)).setTextColor(BaseApplication.primaryColor);
        return (TextView) findViewById(R.id.summary);
    }

    public TextView setTitleText(String s) {
        ((TextView) findViewById(R.id.title)).setText(s);
        ((TextView) findViewById(R.id.title)).setTextColor(BaseApplication.primaryColor);
        return (TextView) findViewById(R.id.title);
    }

    /**
     * A res of 0 means no icon. For example, setIcon(0) hides the whole img_left_wrap container
     * instead of leaving an empty image, while a non-zero drawable id is loaded into img_left and
     * the wrapper stays as laid out.
     */
    public void setIcon(int res) {
        ImageView imageView = findViewById(R.id.img_left);
        if (res != 0) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, res));
        } else {
            findViewById(R.id.img_left_wrap).setVisibility(View.GONE);
        }
    }

}
