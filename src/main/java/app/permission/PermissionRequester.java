package app.permission;

import androidx.fragment.app.Fragment;

import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.DialogParams;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.custom.PopupNotificationPermission;

import permissions.PermissionUtils;
import permissions.SimplePermissionListener;

import callbacks.PermissionRequestHandler;
import callbacks.ResultCallback;

/**
 * 权限请求
 *
 */
public class PermissionRequester implements PermissionRequestHandler {

    public DialogParams config;

    public PermissionRequester(DialogParams config) {
        this.config = config;
    }

    /**
     * Returns without calling back when the fragment, the permissions or the fragment's context is
     * null, so the callback may never fire.
     */
    @Override
    public void requestWithCallback(Fragment fragment, String[] permissions, int requestCode, ResultCallback callback) {

        if (fragment == null) {
            return;
        }

        if (permissions == null) {
            return;
        }

        if (null == fragment.getContext()) {
            return;
        }

        // Storage permissions are replaced by media permissions before the request.
        // CameraPermissionHandler applies the same mapping for its granted check.
        PermissionUtils.request(fragment,
            CameraPermissionHandler.toMediaPermissions(permissions),
            new SimplePermissionListener() {
                @Override
                public void onGranted() {
                    // The popup is looked up in config when the result arrives. r() is called on
                    // it before the callback, on grant and on denial alike.
                    BasePopupView popupView = (PopupNotificationPermission)config.get("popupNotificationPermission");
                    if(null != popupView) {
                        popupView.r();
                    }
                    //权限通过
                    if (callback != null) {
                        callback.onResult(true);
                    }
                }

                @Override
                public void onDenied() {
                    BasePopupView popupView = (PopupNotificationPermission)config.get("popupNotificationPermission");
                    if(null != popupView) {
                        popupView.r();
                    }
                    TrStatic.showMessage("权限打开失败");

                    // failed
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            });
    }
}
