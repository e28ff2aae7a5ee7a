package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Two-button confirm dialog with a message. Each button closes the dialog after running its
 * listener; the button texts can be changed before {@link #show()}.
 */
public class ConfirmDialog {
    private final Context context;
    private CharSequence message;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    private CharSequence confirmText;
    private CharSequence cancelText;
    private AlertDialog dialog;

    private ConfirmDialog(Context context) {
        this.context = context;
    }

    public void setConfirmText(CharSequence text) {
        this.confirmText = text;
    }

    public void setCancelText(CharSequence text) {
        this.cancelText = text;
    }

    public void show() {
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message);
            DialogInterface.OnClickListener onConfirm = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (confirmListener != null) {
                        confirmListener.onClick(null);
                    }
                }
            };
            DialogInterface.OnClickListener onCancel = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (cancelListener != null) {
                        cancelListener.onClick(null);
                    }
                }
            };
            if (confirmText != null) {
                builder.setPositiveButton(confirmText, onConfirm);
            } else {
                builder.setPositiveButton(android.R.string.ok, onConfirm);
            }
            if (cancelText != null) {
                builder.setNegativeButton(cancelText, onCancel);
            } else {
                builder.setNegativeButton(android.R.string.cancel, onCancel);
            }
            dialog = builder.create();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Collects the message and the two button listeners. */
    public static class Builder {
        private final ConfirmDialog confirmDialog;

        public Builder(Context context) {
            confirmDialog = new ConfirmDialog(context);
        }

        public Builder setMessage(CharSequence message) {
            confirmDialog.message = message;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            confirmDialog.confirmListener = listener;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            confirmDialog.cancelListener = listener;
            return this;
        }

        public ConfirmDialog create() {
            return confirmDialog;
        }
    }
}
