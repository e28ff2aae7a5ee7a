/*
 * Requests a stored set of runtime permissions through XXPermissions once a TrStatic listener
 * fires, and hands the outcome to PermissionResultListener, which reads this object's activity and
 * event data.
 */
package com.example.threelibrary;

import com.example.threelibrary.util.CommonResult2;
import com.example.threelibrary.util.TrStatic;

import com.hjq.permissions.XXPermissions;

class PermissionCallback implements TrStatic.OnCommonListener {
    final String[] permissions;
    final MusicBaseActivity activity;
    final String eventData;

    PermissionCallback(MusicBaseActivity activity, String[] permissions, String eventData) {
        this.activity = activity;
        this.permissions = permissions;
        this.eventData = eventData;
    }

    @Override
    public void callback(CommonResult2 commonResult2) {
        // The CommonResult2 argument is not read.
        XXPermissions.with(this.activity.thisActivity).permission(this.permissions).request(new PermissionResultListener(this));

    }
}
