package com.example.threelibrary.util;

import android.content.pm.PackageManager;

/**
 * The package manager handed to one SDK through its named context: the app's own package manager
 * together with the name of the SDK it is meant for.
 */
public class FakePackageManager {

    private final PackageManager base;
    private final String name;

    public FakePackageManager(PackageManager base, String name) {
        this.base = base;
        this.name = name;
    }

    /** The package manager that answers the SDK's questions. */
    public PackageManager getPackageManager() {
        return base;
    }

    public String getName() {
        return name;
    }
}
