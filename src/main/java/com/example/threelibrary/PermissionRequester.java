/*
 * When its callback fires, asks XXPermissions for the stored permissions on the activity and
 * passes the outcome to a PermissionResultListener wrapping a PermissionCallback built from the
 * same activity, permissions and message.
 */
package com.example.threelibrary;

import com.example.threelibrary.util.CommonResult2;
import com.example.threelibrary.util.TrStatic;
import com.hjq.permissions.XXPermissions;

class PermissionRequester implements TrStatic.OnCommonListener
{
    final String[] permissions;
    final String message;
    final DActivity activity;

    PermissionRequester(DActivity activity , String[] permissions, String message)
    {
        this.activity = activity;
        this.permissions = permissions;
        this.message = message;
    }

    @Override
    public void callback(CommonResult2 bean)
    {
        XXPermissions.with(activity.thisActivity).permission(permissions)
                .request(new PermissionResultListener(new PermissionCallback(activity, permissions, message)));
    }
}
