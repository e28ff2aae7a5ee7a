// Stand-in for Cling's DeviceDetails (Cling is not served here).
package org.fourthline.cling.model.meta;

/**
 * Descriptive details of a device: the name it shows to users.
 */
public class DeviceDetails {
    private final String friendlyName;

    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
