package util;

/**
 * String checks used by the segmenters.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null and for the empty string.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
