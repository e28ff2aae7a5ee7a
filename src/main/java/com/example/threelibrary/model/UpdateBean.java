package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * The app update answer: whether there is a new version, where to get it, its notes and whether
 * it is forced.
 */
public class UpdateBean implements Serializable {
    public boolean canUpdate;
    public boolean force;
    public int version;
    public String appUrl;
    public String content;
    public String title;
    public boolean showDialog;

    public String getAppUrl() {
        return appUrl;
    }

    public boolean isCanUpdate() {
        return canUpdate;
    }

    public String getContent() {
        return content;
    }

    public boolean isForce() {
        return force;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public String getTitle() {
        return title;
    }

    public int getVersion() {
        return version;
    }
}
