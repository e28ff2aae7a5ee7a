package com.alribex.mamaguangchangwu;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import java.util.function.BooleanSupplier;
import java.util.concurrent.TimeUnit;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The host's part for tests and the start runner: the device's network, and waiting for work. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /** A device on Wi-Fi has DHCP info; Robolectric's Wi-Fi manager has none until the host sets it. */
    static void hostWifi(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo info = new DhcpInfo();
        info.ipAddress = 0x0100007f;
        info.gateway = 0x0100007f;
        Shadows.shadowOf(wifi).setDhcpInfo(info);
    }

    /** Runs the main looper (and its clock) for a few seconds, so answers and posted work arrive. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
