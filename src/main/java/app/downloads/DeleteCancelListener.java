/*
 * Handles the cancel button of the delete-image confirmation dialog opened by a long press, only
 * showing a toast.
 */
package app.downloads;

import com.example.threelibrary.util.TrStatic;

import dialoglistener.CancelListener;

class DeleteCancelListener implements CancelListener {
    final ImageLongClickListener listener;

    DeleteCancelListener(ImageLongClickListener imageLongClickListener) {
        this.listener = imageLongClickListener;
    }

    @Override
    public void onCancel() {
        TrStatic.showToast("删除取消了");

    }
}
