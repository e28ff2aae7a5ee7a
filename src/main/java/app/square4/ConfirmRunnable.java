/*
 * Runs after a confirm click in a page dialog. When the bean names a confirm method, that method
 * and the bean's confirm data are sent to the page through the holder's sendEventToWeb.
 */
package app.square4;

import com.example.threelibrary.model.SuperBean;

class ConfirmRunnable implements Runnable {
    final DialogConfirmListener dialogListener;

    ConfirmRunnable(DialogConfirmListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void run() {
        SuperBean superBean1 = dialogListener.bean;
        if (superBean1.dialog_confirmMethod != null)
            dialogListener.jsBridge.holder.sendEventToWeb(superBean1.dialog_confirmMethod, superBean1.dialog_confirmData);
    }

}
