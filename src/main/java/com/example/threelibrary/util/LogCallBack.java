package com.example.threelibrary.util;

import org.xutils.common.Callback;

import log.LogPrinter;

class LogCallBack implements TrStatic.XCallBack {
    LogCallBack() {
    }

    @Override
    public void onSuccess(String result, int from) {
    }

    @Override
    public void onCancelled(Callback.CancelledException ex) {
        LogPrinter.print("1");
    }

    @Override
    public void onError(Throwable e, boolean ifJson) {
        LogPrinter.print("1");
    }

    @Override
    public void onFinished() {
        LogPrinter.print("1");
    }
}
