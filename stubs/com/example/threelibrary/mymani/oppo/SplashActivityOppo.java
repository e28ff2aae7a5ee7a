// Stand-in for the ad module's OPPO splash screen (the ad SDK is not served here): there is no ad to
// show, so it closes at once and the screen that opened it continues.
package com.example.threelibrary.mymani.oppo;

import android.app.Activity;
import android.os.Bundle;

/**
 * OPPO splash ad screen; finishes without showing anything.
 */
public class SplashActivityOppo extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
