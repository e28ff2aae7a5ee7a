/*
 * Adapts a dialog ConfirmListener to a TrStatic.OnCommonListener and calls that listener with a
 * null result on confirm.
 */
package com.example.threelibrary.util;

import dialoglistener.ConfirmListener;

class ConfirmWithCallback implements ConfirmListener {
    final TrStatic.OnCommonListener onCommonListener;

    ConfirmWithCallback(TrStatic.OnCommonListener onCommonListener) {
        this.onCommonListener = onCommonListener;
    }

    @Override
    public void onConfirm() {
        this.onCommonListener.callback(null);
    }
}
