package com.example.threelibrary.util;

import android.app.Application;
import android.util.DisplayMetrics;

import com.example.threelibrary.BaseApplication;

/**
 * Start-up helper of the application: keeps the application for screen-size questions of popups
 * and dialogs, and gives the running app its user session once the SDK setup has made
 * BaseApplication.instance.
 */
public class AppInitializer {

    private static Application application;

    /** Keeps the application; called from BaseApplication.initSdks. */
    public static void init(Application app) {
        application = app;
    }

    /** Width of the screen in pixels, 0 before init. */
    public static int getScreenWidth() {
        if (application == null) {
            return 0;
        }
        DisplayMetrics display = application.getResources().getDisplayMetrics();
        return display.widthPixels;
    }

    /** Gives the running application its user session if it has none yet. */
    public void init() {
        BaseApplication app = BaseApplication.instance;
        if (app != null && app.userSession == null) {
            app.userSession = new g9.UserSession();
        }
    }
}
