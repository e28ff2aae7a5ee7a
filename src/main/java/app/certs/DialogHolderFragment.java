/*
 * Wraps an existing Dialog in a DialogFragment so a fragment manager can show it. newInstance
 * strips the dialog's own cancel and dismiss listeners and stores it together with an optional
 * cancel listener. onCreateDialog hands the stored dialog back, and onCancel forwards cancellation
 * to that listener. With no stored dialog, the fragment turns off dialog display and falls back to
 * an empty alert dialog.
 */
package app.certs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogHolderFragment extends DialogFragment {

    private Dialog dialog = null;
    private DialogInterface.OnCancelListener cancelListener = null;
    private Dialog defaultDialog = null;

    public static DialogHolderFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        DialogHolderFragment holder = new DialogHolderFragment();
        Dialog dialog2 = com.google.android.gms.common.internal.Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Clearing these leaves cancel and dismiss handling to the fragment, so listeners set on
        // the dialog beforehand are dropped.
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        holder.dialog = dialog2;
        if (cancelListener != null) {
            holder.cancelListener = cancelListener;
        }
        return holder;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (this.dialog == null) {
            setShowsDialog(false);
            if (this.defaultDialog == null) {
                // Built once from the activity and reused; a null activity fails the precondition.
                this.defaultDialog = new android.app.AlertDialog.Builder((Context) com.google.android.gms.common.internal.Preconditions.checkNotNull(getActivity())).create();
            }
            return this.defaultDialog;
        }
        return this.dialog;
    }

    public void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
