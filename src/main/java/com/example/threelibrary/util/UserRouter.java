package com.example.threelibrary.util;

import android.content.Intent;
import android.os.Bundle;

import com.example.JustWebViewActivity;
import com.example.threelibrary.model.Dialog;

/**
 * Routes that the shared code takes to screens of the app: the frame host (by class name, since
 * it lives in the app's own package) and the web pages.
 */
public class UserRouter {
    /** The generic fragment host that shows one page chosen by "Frame_Key". */
    public static final String FRAME_TARGET = "com.alribex.mamaguangchangwu.ForFrameActivity";

    /**
     * Points the intent at the named activity of this app.
     */
    public static Intent withTarget(Intent intent, String target) {
        intent.setClassName(TrStatic.application, target);
        return intent;
    }

    /**
     * Opens the web-app page with the given extras (webUrl, title...).
     */
    public static void openMUniWebView(Bundle bundle) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TrStatic.startUniWebActivity(intent, bundle);
    }

    /**
     * Opens a plain web page; the intent carries webUrl and title.
     */
    public static void startWebIntent(Intent intent) {
        intent.setClass(TrStatic.application, JustWebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TrStatic.application.startActivity(intent);
    }

    /**
     * Confirm action of a server dialog of type 2002. The dialog carries no target beyond its
     * text, so there is nothing to open: the popup has already closed itself.
     */
    public static void handleDialog(Dialog dialog) {
        TrStatic.logDebug("dialog 2002 confirmed: " + dialog.getTitle());
    }
}
