package com.example.threelibrary.util;

/**
 * Set-up step that the link push screen runs when it is created. Nothing in the code says what it
 * prepares (the app's stored settings are loaded by TrStatic.initAppConfig at start), so init has
 * nothing to do.
 */
public class AppConfig {

    public static void init() {
    }
}
