// Stand-in for the OAID library's registration entry (not served here): there is no device
// identifier service to register with, so registering only keeps the application.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public class DeviceIdentifier {

    private static Application application;

    public static void register(Application app) {
        application = app;
    }
}
