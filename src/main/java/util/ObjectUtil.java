package util;

/**
 * Null checks used by the segmenters.
 */
public final class ObjectUtil {

    private ObjectUtil() {
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
