// Stand-in for the danmaku library's loader factory (the library is not available here).
package danmakusource;

import danmakuloader.DanmakuLoader;

/**
 * Gives the loader for a data format.
 */
public class SourceFactory {
    /** The comment XML format. */
    public static final String DEFAULT_TAG = "bili";

    private SourceFactory() {
    }

    /** A loader; every format is read the same way here. */
    public static DanmakuLoader create(String tag) {
        return new DanmakuLoader();
    }
}
