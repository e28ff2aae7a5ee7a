package com.example.threelibrary.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

/**
 * A named copy of the application context for one SDK: it answers like the application context
 * and gives out the package manager prepared for that SDK.
 */
public class PluginContextWrapper extends ContextWrapper {

    private final FakePackageManager packageManager;

    public PluginContextWrapper(Context base, FakePackageManager packageManager) {
        super(base);
        this.packageManager = packageManager;
    }

    @Override
    public PackageManager getPackageManager() {
        return packageManager.getPackageManager();
    }

    /** The name of the SDK this context is for. */
    public String getName() {
        return packageManager.getName();
    }
}
