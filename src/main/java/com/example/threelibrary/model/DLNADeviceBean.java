package com.example.threelibrary.model;

import java.io.Serializable;

import org.fourthline.cling.model.meta.Device;

/**
 * A DLNA renderer found on the network, the video it plays and whether it is the chosen one. The
 * device itself is not serialized.
 */
public class DLNADeviceBean implements Serializable {
    public transient Device device;
    public String videoMId;
    public boolean isSelected;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getVideoMId() {
        return videoMId;
    }

    public void setVideoMId(String videoMId) {
        this.videoMId = videoMId;
    }
}
