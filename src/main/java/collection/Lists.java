package collection;

import java.util.ArrayList;
import java.util.List;

/**
 * List factory used by the segmenters.
 */
public final class Lists {

    private Lists() {
    }

    /**
     * A new, empty, modifiable list.
     */
    public static List newList() {
        return new ArrayList();
    }
}
