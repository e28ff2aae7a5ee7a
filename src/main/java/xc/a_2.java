package xc;

import android.content.Context;
import android.os.Build;

/**
 * Device information of the phone the app runs on; a() gives the device model, which an emulator
 * reports as its own name (for example "MuMu").
 */
public class a_2 {

    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public String a() {
        return Build.MODEL;
    }
}
