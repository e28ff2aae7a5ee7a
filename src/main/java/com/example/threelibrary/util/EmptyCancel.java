/*
 * A CancelListener whose onCancel does nothing, for dialogs that need no cancel action.
 */
package com.example.threelibrary.util;

import dialoglistener.CancelListener;

class EmptyCancel implements CancelListener {
    @Override
    public void onCancel() {
    }
}
