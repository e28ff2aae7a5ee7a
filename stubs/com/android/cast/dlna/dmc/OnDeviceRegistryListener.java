// Stand-in for the DLNA cast library's device listener (the library is not available here).
package com.android.cast.dlna.dmc;

import org.fourthline.cling.model.meta.Device;

/**
 * Told when a renderer appears, goes away or changes.
 */
public interface OnDeviceRegistryListener {
    void onDeviceAdded(Device device);

    void onDeviceRemoved(Device device);

    void onDeviceUpdated(Device device);
}
