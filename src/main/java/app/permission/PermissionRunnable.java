/*
 * Builds and shows the permission explanation dialog when the queued task runs. It picks the
 * dialog texts from the permissions being requested and passes the answer to PermissionCallback.
 */
package app.permission;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.example.threelibrary.util.TrStatic;

import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

class PermissionRunnable implements Runnable {
    /**
     * Read back by PermissionCallback, which uses the fragment, permissions, callback and handler
     * config after the dialog closes.
     */
    final CameraPermissionHandler handler;
    final String[] permissions;
    final Fragment fragment;
    final OnRequestPermissionListener callback;

    PermissionRunnable(CameraPermissionHandler cameraPermissionHandler, String[] androidSystemPermissions, Fragment fragment, OnRequestPermissionListener callback) {
        this.handler = cameraPermissionHandler;
        this.permissions = androidSystemPermissions;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void run() {

        // Defaults are the album texts; a CAMERA entry anywhere in the array switches all four
        // dialog strings and both notice strings to the camera set, so {CAMERA, READ_MEDIA_IMAGES}
        // shows the camera texts.
        String title = handler.title;
        String cancelStr = handler.cancelStr;
        String content = handler.content;
        String confirmStr = handler.confirmStr;


        String passTitle = "使用相册的权限说明";
        String passContent = "便于您使用该功能上传您的照片/视频及用于更换头像，发布动态等场景中使用";

        for (String s_permission : permissions){
            if (Manifest.permission.CAMERA.equals(s_permission)){
                title = handler.stitle;
                cancelStr = handler.scancelStr;
                content = handler.scontent;
                confirmStr = handler.sconfirmStr;

                passTitle = "使用相机的权限说明";
                passContent = "便于您使用该功能拍摄您的照片/视频及用于更换头像，发布动态等场景中使用";
            }
        }

        TrStatic.showConfirmDialog(fragment.getActivity(),content,
            title, confirmStr, cancelStr,
            new PermissionCallback(this, passTitle, passContent));
    }
}
