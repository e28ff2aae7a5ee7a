// Stand-in for the OAID library's reader (not served here): no device identifier provider is
// available, so every request is answered through the callback's error path.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceID {

    public static void getOAID(Context context, IGetter callback) {
        if (callback != null) {
            callback.onOAIDGetError(new UnsupportedOperationException("OAID is not available on this device"));
        }
    }
}
