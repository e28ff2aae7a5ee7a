package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * Usage counters kept on the device and reported to the statistics endpoint.
 */
public class TongjiBean implements Serializable {
    public String deviceToken;
    public int i;
    public String l;
    public String o;
    public long l_online;
    public int onlineTime;

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }

    public String getL() {
        return l;
    }

    public void setL(String l) {
        this.l = l;
    }

    public long getL_online() {
        return l_online;
    }

    public void setL_online(long l_online) {
        this.l_online = l_online;
    }

    public String getO() {
        return o;
    }

    public void setO(String o) {
        this.o = o;
    }

    public int getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(int onlineTime) {
        this.onlineTime = onlineTime;
    }
}
