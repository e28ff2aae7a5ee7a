/*
 * A popup as wide as the screen that shows the notification-message layout and dismisses itself
 * when its close view is tapped. Callers can get its root view for layout tweaks, or recolour the
 * content text through setTextColor.
 */
package com.lxj.xpopup.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.threelibrary.R;
import com.example.threelibrary.util.AppInitializer;
import com.example.threelibrary.util.TrStatic;
import com.lxj.xpopup.core.PositionPopupView;

public class NotificationMsgPopup extends PositionPopupView {

    public NotificationMsgPopup(Context context) {
        super(context);
    }

    @Override
    protected int getPopupWidth() {
        return AppInitializer.getScreenWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener is attached after super.onCreate(), at the point where this popup's own
        // views are looked up.
        findViewById(R.id.tvClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_notification_msg;
    }

    public View getParentView() {
        return findViewById(R.id.parent_view);

    }

    /**
     * res is passed unchanged to TrStatic.setTextColorById, so what kind of value it must be is
     * decided by that helper.
     */
    public void setTextColor(int res){
        TextView textView = findViewById(R.id.content_text);
        TrStatic.setTextColorById(textView,res);
    }

}
