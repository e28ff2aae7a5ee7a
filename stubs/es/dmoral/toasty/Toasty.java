// Stand-in for Toasty (not served here): plain platform Toasts.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/** Styled toasts, shown here as plain Toasts. */
public class Toasty {

    /** Error toast: the message with the given duration; the icon flag is ignored. */
    public static Toast b(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
