/*
 * A TrStatic.OnCommonListener that, when called, requests the stored permissions from the current
 * activity through XXPermissions. It reports the outcome to the wrapped listener as a
 * CommonResult2 code: 1 when all are granted, 2 when only some or none are. The argument it is
 * called with is ignored.
 */
package com.example.threelibrary.util;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

class PermissionCallback implements TrStatic.OnCommonListener {
    final String[] params;
    final TrStatic.OnCommonListener onCommonListener;


    PermissionCallback(String[] params, TrStatic.OnCommonListener onCommonListener) {
        this.params = params;
        this.onCommonListener = onCommonListener;
    }

    @Override
    public void callback(CommonResult2 o) {
        // TrStatic.getCurrentActivity() must return a live activity here, since the request is
        // made against it.
        XXPermissions.with(TrStatic.getCurrentActivity())
                .permission(params)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the request was granted. That case is
                        // reported as code 2, the same as a full denial.
                        if (!all) {
                            CommonResult2 result = new CommonResult2();
                            result.setCode(2);
                            onCommonListener.callback(result);
                        } else {
                            CommonResult2 result = new CommonResult2();
                            result.setCode(1);
                            onCommonListener.callback(result);
                        }
                    }


                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        // If any requested permission is already granted, this returns without
                        // reporting and leaves a mixed outcome to onGranted. Code 2 is sent here
                        // only when none is granted.
                        for (String permission : params) {
                            if (XXPermissions.isGranted(TrStatic.getCurrentActivity(), permission)) {
                                return;
                            }
                        }
                        CommonResult2 result = new CommonResult2();
                        result.setCode(2);
                        onCommonListener.callback(result);

                    }
                });



    }
}
