/*
 * An XCallBack that ignores successful results and prints "1" through Logger on cancel, error and
 * finish. The printed text is the same for all three events.
 */
package com.example.threelibrary.util;

import org.xutils.common.Callback;

import logging.Logger;

class LogCallBack implements TrStatic.XCallBack {
    LogCallBack() {
    }

    @Override
    public void onSuccess(String result, int from) {
    }

    @Override
    public void onCancelled(Callback.CancelledException ex) {
        Logger.print("1");
    }

    @Override
    public void onError(Throwable e, boolean ifJson) {
        Logger.print("1");
    }

    @Override
    public void onFinished() {
        Logger.print("1");
    }
}
