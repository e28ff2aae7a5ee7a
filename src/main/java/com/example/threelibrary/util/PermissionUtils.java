package com.example.threelibrary.util;

import app.permission.CameraPermissionHandler;

import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;

/**
 * Permission helpers for the picture picker.
 */
public class PermissionUtils {

    /**
     * The picker's permission interceptor: explains why the album/camera is needed before asking,
     * with the album texts of TrStatic.buildAlbumPermissionConfig.
     */
    public static OnPermissionsInterceptListener getInterceptListener() {
        return new CameraPermissionHandler(TrStatic.buildAlbumPermissionConfig());
    }
}
