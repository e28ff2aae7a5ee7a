package com.example.threelibrary.util;

import java.util.List;

import permission.OnPermissionResult;
import permission.PermissionRequest;

class PermissionCallback implements TrStatic.OnCommonListener {
    final String[] params;
    final TrStatic.OnCommonListener onCommonListener;


    PermissionCallback(String[] params, TrStatic.OnCommonListener onCommonListener) {
        this.params = params;
        this.onCommonListener = onCommonListener;
    }

    @Override
    public void callback(CommonResult2 o) {
        PermissionRequest.with(TrStatic.getCurrentActivity())
                .permission(params)
                .request(new OnPermissionResult() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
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
                        OnPermissionResult.super.onDenied(permissions, never);

                    }
                });



    }
}
