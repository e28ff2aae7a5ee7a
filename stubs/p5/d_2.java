// Stand-in for the OAID library's registration entry (not served here): there is no device
// identifier service to register with, so registering only keeps the application.
package p5;

import android.app.Application;

public class d_2 {

    private static Application application;

    public static void a(Application app) {
        application = app;
    }
}
