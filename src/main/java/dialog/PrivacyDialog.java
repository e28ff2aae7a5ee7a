package dialog;

import android.app.Dialog;
import android.content.Context;

import com.example.threelibrary.R;

/**
 * The privacy consent dialog shown before first use: the agreement text (tv_privacy_tips) and the
 * exit and agree buttons (btn_exit, btn_enter), which the showing screen wires up. It can only be
 * closed through those buttons.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
