// Stand-in for AndroidAutoSize (not served here): keeps its settings; screens use their own sizes.
package me.jessyan.autosize;

/** Global screen-adaptation settings. */
public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean customFragment;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether fragments may set their own adaptation. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}
