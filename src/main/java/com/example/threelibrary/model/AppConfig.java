package com.example.threelibrary.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings kept on the device (stored as JSON in the preferences under "appConfig"): the app
 * version codes seen, in order, and the day of the last once-a-day prompt.
 */
public class AppConfig implements Serializable {
    public List<Integer> versionCodeList = new ArrayList<>();
    public int dayTime;
    public boolean hasDLNA;
    public int reviewed;

    public int getDayTime() {
        return dayTime;
    }

    public void setDayTime(int dayTime) {
        this.dayTime = dayTime;
    }

    public boolean isHasDLNA() {
        return hasDLNA;
    }

    public List<Integer> getVersionCodeList() {
        return versionCodeList;
    }
}
