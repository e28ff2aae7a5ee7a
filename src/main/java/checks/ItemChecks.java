package checks;

/**
 * Argument checks of the carousel adapters: an item handed to them must not be null.
 */
public class ItemChecks {

    /** Throws NullPointerException when the item is null. */
    public static void check(Object item) {
        if (item == null) {
            throw new NullPointerException("carousel item is null");
        }
    }
}
