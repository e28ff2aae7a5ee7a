/*
 * Sends event 10021 with the stored event data through the activity's sendEvent, but only when
 * every requested permission was granted; a partial grant does nothing.
 */
package com.example.threelibrary;

import java.util.List;

class PermissionResultListener implements com.hjq.permissions.OnPermissionCallback {
    final PermissionCallback callback;

    PermissionResultListener(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGranted(List<String> list, boolean allGranted) {
        if (!allGranted) {
            return;
        }
        this.callback.activity.sendEvent(10021, this.callback.eventData);
    }
}
