/*
 * Translates between Priority constants and small integer codes through two static tables filled
 * once at class load: a HashMap for forward lookup and a SparseArray for the reverse. Only
 * DEFAULT, VERY_LOW and HIGHEST are mapped, to 0, 1 and 2.
 */
package priority;

import android.util.SparseArray;

import app.event.Priority;

import java.util.HashMap;

/**
 * Utility for managing the mapping between Priority level and its integer value.
 */
public abstract class PriorityMapping {
    private static SparseArray priorityByValue = new SparseArray();
    private static HashMap valueByPriority = new HashMap();

    static {
        valueByPriority.put(Priority.DEFAULT, Integer.valueOf(0));
        valueByPriority.put(Priority.VERY_LOW, Integer.valueOf(1));
        valueByPriority.put(Priority.HIGHEST, Integer.valueOf(2));
        // Inverts the forward table; SparseArray.append still keeps keys sorted when HashMap
        // iteration order is not ascending.
        for (Priority priority: ((HashMap<Priority, Integer>) valueByPriority).keySet()) {
            int value = ((Integer) valueByPriority.get(priority)).intValue();
            priorityByValue.append(value, priority);
        }
    }

    public static int getValue(Priority priority) {
        Integer integer = (Integer) valueByPriority.get(priority);
        if (integer != null) {
            return integer.intValue();
        }
        // Reached for null or for any Priority other than the three mapped ones.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    /**
     * Looks the argument up as a mapped code: 2 gives HIGHEST, while 3 or any negative value
     * throws IllegalArgumentException.
     */
    public static Priority getPriority(int enumOrdinal) {
        Priority priority = (Priority)priorityByValue.get(enumOrdinal);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + enumOrdinal);

    }

}
