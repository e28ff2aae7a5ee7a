/*
 * Handles the answer from the permission explanation dialog: result code 1 shows the notice popup
 * and starts the system request, and any other code closes the hosting activity.
 */
package app.permission;

import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.CommonResult2;
import com.lxj.xpopup.custom.PopupNotificationPermission;

import com.hjq.permissions.XXPermissions;

class PermissionCallback implements TrStatic.OnCommonListener {
    final PermissionRunnable runnable;
    final String passTitle;
    final String passContent;

    PermissionCallback(PermissionRunnable PermissionRunnable, String passTitle, String passContent) {
        this.runnable = PermissionRunnable;
        this.passTitle = passTitle;
        this.passContent = passContent;
    }

    @Override
    public void callback(CommonResult2 result) {
        // The request uses the media-mapped permissions, but PermissionResultCallback gets the
        // unmapped runnable.permissions, which is the array the listener later receives.
        if (result.getCode() == 1) {
            PopupNotificationPermission popupView = TrStatic.showNotificationPermission(runnable.fragment.getActivity(),
                passTitle,
                passContent, 0);

            // Stored in the shared config so whichever result callback runs can find this popup
            // and call dismiss() on it.
            runnable.handler.config.put("popupNotificationPermission", popupView);
            // 获取权限
            XXPermissions.with(runnable.fragment)
                .permission(CameraPermissionHandler.toMediaPermissions(runnable.permissions))
                .request(new PermissionResultCallback(runnable.fragment,
                    runnable.permissions, runnable.callback, runnable.handler.config));
        } else {
            // Requires the fragment to still be attached, since getActivity() is used directly.
            runnable.fragment.getActivity().finish();
        }
    }
}
