/*
 * Handles a denial reported by the picture selector by requesting the media-mapped permissions
 * again through PermissionChecker. Either outcome dismisses the notice popup stored in config, if
 * there is one, and then reports true or false to the callback; a denial also shows a toast.
 */
package app.permission;

import androidx.fragment.app.Fragment;

import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.DialogParams;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.custom.PopupNotificationPermission;

import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;


/**
 * 权限请求
 *
 */
public class PermissionRequester implements OnPermissionDeniedListener {

    /**
     * The popup lookup succeeds only when this is the same DialogParams object given to
     * CameraPermissionHandler, because PermissionCallback stores the popup in that handler's
     * config.
     */
    public DialogParams config;

    public PermissionRequester(DialogParams config) {
        this.config = config;
    }

    @Override
    public void onDenied(Fragment fragment, String[] permissions, int requestCode, OnCallbackListener<Boolean> callback) {

        // A null fragment, a null permission array or a detached fragment returns without any
        // request, and the callback is never invoked.
        if (fragment == null) {
            return;
        }

        if (permissions == null) {
            return;
        }

        if (null == fragment.getContext()) {
            return;
        }

        // Storage permissions are swapped for READ_MEDIA_IMAGES here as in
        // CameraPermissionHandler, so both paths ask for the same set.
        PermissionChecker.getInstance().requestPermissions(fragment,
            CameraPermissionHandler.toMediaPermissions(permissions),
            new com.luck.picture.lib.permissions.PermissionResultCallback() {
                @Override
                public void onGranted() {
                    // The popup is looked up in config when the result arrives. dismiss() is called on
                    // it before the callback, on grant and on denial alike.
                    BasePopupView popupView = (PopupNotificationPermission)config.get("popupNotificationPermission");
                    if(null != popupView) {
                        popupView.dismiss();
                    }
                    //权限通过
                    if (callback != null) {
                        callback.onCall(true);
                    }
                }

                @Override
                public void onDenied() {
                    BasePopupView popupView = (PopupNotificationPermission)config.get("popupNotificationPermission");
                    if(null != popupView) {
                        popupView.dismiss();
                    }
                    TrStatic.showToastMessage("权限打开失败");

                    // failed
                    if (callback != null) {
                        callback.onCall(false);
                    }
                }
            });
    }
}
