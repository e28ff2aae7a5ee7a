package app.permission;

import androidx.fragment.app.Fragment;

import com.example.threelibrary.util.DialogParams;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.custom.PopupNotificationPermission;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

/**
 * 权限回调
 *
 */
public class PermissionResultCallback implements OnPermissionCallback {

    private Fragment fragment;
    private String[] permissions;
    private OnRequestPermissionListener callback;

    public DialogParams config;

    public PermissionResultCallback(Fragment fragment, String[] permissions, OnRequestPermissionListener callback, DialogParams config) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.callback = callback;

        this.config = config;
    }

    /**
     * Calls dismiss() on any notice popup stored in config. The callback then fires only when the
     * activity still exists and the list is non-null.
     */
    @Override
    public void onDenied(List distinctList, boolean allGranted) {
        BasePopupView popupView = (PopupNotificationPermission)config.get("popupNotificationPermission");
        if(null != popupView) {
            popupView.dismiss();
        }
        if(null != fragment.getActivity() && distinctList != null) {
            if (callback != null) {
                callback.onCall(permissions, false);
            }
        }
    }

    /**
     * Calls dismiss() on the stored popup first. A null list reports failure. Otherwise success is
     * reported only when allGranted is true, so a partial grant fires no callback.
     */
    @Override
    public void onGranted(List distinctList, boolean allGranted) {
        BasePopupView popupView = (PopupNotificationPermission)config.get("popupNotificationPermission");
        if(null != popupView) {
            popupView.dismiss();
        }
        if (null == distinctList){
            if (callback != null) {
                callback.onCall(permissions, false);
            }
        }else if (allGranted) {
            if (callback != null) {
                callback.onCall(permissions, true);
            }
        }


    }
}
