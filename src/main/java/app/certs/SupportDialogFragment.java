/*
 * Hosts a caller-built Dialog inside an AndroidX DialogFragment. newInstance removes the dialog's
 * cancel and dismiss listeners and keeps the dialog plus an optional cancel listener.
 * onCreateDialog returns the dialog, and onCancel passes cancellation on. When no dialog is
 * stored, as after the default constructor, nothing is shown as a dialog and a lazily built empty
 * alert dialog is returned instead.
 */
package app.certs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class SupportDialogFragment extends DialogFragment {

    private Dialog dialog = null;
    private DialogInterface.OnCancelListener cancelListener = null;
    private Dialog defaultDialog = null;

    public static SupportDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        SupportDialogFragment fragment = new SupportDialogFragment();
        Dialog dialog2 = com.google.android.gms.common.internal.Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Listeners already set on the dialog are discarded, so only the fragment's callbacks
        // react to cancel and dismiss.
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        fragment.dialog = dialog2;
        if (cancelListener != null) {
            fragment.cancelListener = cancelListener;
        }
        return fragment;
    }

    public void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }

    public void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    public Dialog onCreateDialog(Bundle bundle) {
        if (this.dialog == null) {
            setShowsDialog(false);
            if (this.defaultDialog == null) {
                // The fallback is built once from getContext and then reused; a null context fails
                // the precondition.
                this.defaultDialog = new android.app.AlertDialog.Builder(com.google.android.gms.common.internal.Preconditions.checkNotNull(getContext())).create();
            }
            return this.defaultDialog;
        }
        return this.dialog;
    }
}
