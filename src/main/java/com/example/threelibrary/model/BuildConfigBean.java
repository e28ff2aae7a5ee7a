package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * Which optional parts this build carries (ad SDKs, map, Aria downloads, Exo2, RxFFmpeg,
 * DLNA) and the debug server address, read from assets/mbuildconfig.json; a flag left out there is
 * false.
 */
public class BuildConfigBean implements Serializable {
    public String ip;
    public boolean hasAriaDown;
    public boolean hasDLNA;
    public boolean hasGaodeMap;
    public boolean justLocation;
    public boolean hasVivo;
    public boolean hasBaiqingteng;
    public boolean hasChuanshanjia;
    public boolean hasGuangdiantong;
    public boolean hasHuawei;
    public boolean hasExo2;
    public boolean hasRFFpmeg;
    public boolean hasOppo;

    public boolean isHasAriaDown() {
        return hasAriaDown;
    }

    public boolean isHasDLNA() {
        return hasDLNA;
    }

    public String getIp() {
        return ip;
    }
}
