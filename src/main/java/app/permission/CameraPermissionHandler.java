/*
 * Intercepts camera and album permission requests for the picture selector. requestPermission
 * widens the requested set and maps storage permissions to media ones through toMediaPermissions,
 * then checks them. If all are held, the callback fires at once with true; otherwise a
 * PermissionRunnable is queued to show the explanation dialog. The dialog strings are read from
 * the shared DialogParams in the constructor, and PermissionCallback later stores the notice popup
 * in that same config.
 */
package app.permission;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.util.DialogParams;

import com.luck.picture.lib.permissions.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

import settings.AppSettings;

import org.xutils.x;

import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

/**
 * 相机和相册的功能需要添加权限。
 *
 */
public class CameraPermissionHandler implements OnPermissionsInterceptListener {

    /**
     * Also read by PermissionCallback, which stores the notice popup in it for the result
     * callbacks to dismiss; its just_camera flag controls appendExtraPermissions.
     */
    public DialogParams config;

    /**
     * Dialog texts for non-camera requests; the s-prefixed ones below replace them when the
     * permissions include CAMERA.
     */
    public String title;
    public String content;
    public String confirmStr;
    public String cancelStr;
    public String stitle;
    public String scontent;
    public String sconfirmStr;
    public String scancelStr;

    /**
     * Each absent key falls back to a fixed default; values are turned into strings here, so later
     * changes to config do not reach these fields.
     */
    public CameraPermissionHandler(DialogParams config) {
        this.config = config;
        this.title=config.getOrDefault("title","温馨提示").toString();
        this.content=config.getOrDefault("content","温馨提示").toString();
        this.confirmStr=config.getOrDefault("confirmStr","确定").toString();
        this.cancelStr=config.getOrDefault("cancelStr","取消").toString();
        this.stitle=config.getOrDefault("stitle","温馨提示").toString();
        this.scontent=config.getOrDefault("scontent","温馨提示").toString();
        this.sconfirmStr=config.getOrDefault("sconfirmStr","确定").toString();
        this.scancelStr=config.getOrDefault("scancelStr","取消").toString();
    }


    @Override
    public void requestPermission(Fragment fragment, String[] permissions, OnRequestPermissionListener callback) {

        String[] androidSystemPermissions = appendExtraPermissions(permissions);
        if (androidSystemPermissions == null) {
            return;
        }

        if (fragment == null) {
            return;
        }

        if (null == fragment.getContext()) {
            return;
        }

        // The check runs on the mapped set, so {CAMERA, READ_EXTERNAL_STORAGE} is tested as
        // {CAMERA, READ_MEDIA_IMAGES}, while the callback still receives the unmapped array.
        if (PermissionChecker.checkSelfPermission(fragment.getContext(), toMediaPermissions(androidSystemPermissions))) {
            // has permissions
            if (callback != null) {
                callback.onCall(androidSystemPermissions, true);
            }
            return;
        }

        // popup
        x.task().postDelayed(new PermissionRunnable(this, androidSystemPermissions, fragment, callback), 0);
    }


    /**
     * 是否有权限
     */
    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissions) {
        // Reports the same grant state requestPermission checks, using the widened and then mapped
        // permission set.
        String[] androidSystemPermissions = appendExtraPermissions(permissions);
        if (androidSystemPermissions == null
            || fragment == null) {
            return false;
        }

        return PermissionChecker.checkSelfPermission(fragment.getContext(),
            toMediaPermissions(androidSystemPermissions));
    }

    /**
     * 相机权限需要时顺便添加其他权限
     */
    public String[] appendExtraPermissions(String[] permissions) {
        // Copies the input so the caller's array is left unchanged; a null array throws here, and
        // with just_camera unset an empty one throws at permissions[0].
        List<String> systemPermissions = new ArrayList<>();
        for (String permission : permissions) {
            systemPermissions.add(permission);
        }

        // 相机需要顺便添加其他权限
        if (!config.getBoolean("just_camera")) {
            // 只有相机需要才添加,其他情况不需要
            if (Manifest.permission.CAMERA.equals(permissions[0])) {
                // Extra read permissions are appended only when CAMERA is the first element, so
                // {CAMERA} becomes CAMERA followed by the picture library's read permissions.
                String[] others = com.luck.picture.lib.permissions.PermissionConfig.getReadPermissionArray(BaseApplication.instance,
                    AppSettings.getPermissionConfig());
                for (String permission : others) {
                    systemPermissions.add(permission);
                }
            }
        }

        return systemPermissions.toArray(new String[0]);
    }

    private static boolean hasStoragePermission(String[] permissions) {
        for (String permission : permissions) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasCameraPermission(String[] permissions) {
        for (String permission : permissions) {
            if (Manifest.permission.CAMERA.equals(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the whole array whenever a read or write storage permission is present: {CAMERA,
     * WRITE_EXTERNAL_STORAGE} becomes {CAMERA, READ_MEDIA_IMAGES}, {READ_EXTERNAL_STORAGE} becomes
     * {READ_MEDIA_IMAGES}, and other entries are dropped; without storage the input is returned as
     * is.
     */
    public  static String[] toMediaPermissions(String[] androidSystemPermissions) {
        if (hasStoragePermission(androidSystemPermissions)) {
            if (hasCameraPermission(androidSystemPermissions)) {
                androidSystemPermissions = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                androidSystemPermissions = new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES};
            }
        }
        return androidSystemPermissions;
    }

}
