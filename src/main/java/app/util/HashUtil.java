package app.util;

/**
 * Builds hash codes from several fields.
 */
public final class HashUtil {

    private HashUtil() {
    }

    /** Folds the object's hash code into the accumulated hash. */
    public static int hash(Object object, int accumulator) {
        return 31 * accumulator + (object == null ? 0 : object.hashCode());
    }
}
