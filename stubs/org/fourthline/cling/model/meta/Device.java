// Stand-in for Cling's Device (Cling is not served here): a found UPnP device. No device is ever
// found by the DLNA stand-in, so none is built at run time.
package org.fourthline.cling.model.meta;

/**
 * A UPnP device and its descriptive details.
 */
public class Device {
    private final DeviceDetails details;

    public Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
