// Stand-in for the OAID library's reader (not served here): no device identifier provider is
// available, so every request is answered through the callback's error path.
package p5;

import android.content.Context;

public class c_2 {

    public static void h(Context context, e_2 callback) {
        if (callback != null) {
            callback.b(new UnsupportedOperationException("OAID is not available on this device"));
        }
    }
}
