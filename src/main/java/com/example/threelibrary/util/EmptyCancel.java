package com.example.threelibrary.util;

import dialog.CancelListener;

class EmptyCancel implements CancelListener {
    @Override
    public void onCancel() {
    }
}
