package com.example.threelibrary.model;

import java.io.Serializable;
import java.util.Map;

/**
 * Where a push notification leads: the activity class name and the extras to put in its Intent.
 */
public class UmengMsg implements Serializable {
    public Map bundle;
    public String activity;

    public String getActivity() {
        return activity;
    }

    public Map getBundle() {
        return bundle;
    }
}
