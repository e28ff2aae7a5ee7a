// Stand-in for the ad module's Toutiao splash screen (the ad SDK is not served here): there is no ad to
// show, so it closes at once and the screen that opened it continues.
package com.example.threelibrary.mymani.tt;

import android.app.Activity;
import android.os.Bundle;

/**
 * Toutiao splash ad screen; finishes without showing anything.
 */
public class SplashActivityTouTiao extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
