package settings;

import com.luck.picture.lib.config.SelectorProviders;

/**
 * Settings of the picture picker that is open at the moment.
 */
public class AppSettings {

    /** The picker's choose mode (images, video, audio or all), which decides the media permissions. */
    public static int getPermissionConfig() {
        return SelectorProviders.getInstance().getSelectorConfig().chooseMode;
    }
}
