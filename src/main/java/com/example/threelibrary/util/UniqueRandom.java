/*
 * Hands out random ints in [0, limit) without repeats by remembering each value issued and
 * redrawing on collisions. Once all limit values are used it logs twice and returns a value from
 * [10000, 99999999] instead, which is not recorded and may repeat.
 */
package com.example.threelibrary.util;

import android.util.Log;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class UniqueRandom {
    /**
     * Raw set of every value returned so far; its size is compared with limit to detect
     * exhaustion.
     */
    private Set usedValues;
    private Random random;
    private int limit;

    public UniqueRandom(int range) {
        usedValues = new HashSet();
        random = new Random();
        this.limit = range;
    }

    public int nextUnique() {
        if (usedValues.size() == limit) {
            Log.e("UniqueRandom", "All possible unique integers have been generated." + usedValues.size());
            Log.e("UniqueRandom", "All possible unique integers have been generated." + limit);

            return random.nextInt(99990000) + 10000;
        }

        int value;
        do {
            // Draws slow down as the set fills; with limit 10 and 9 values used, each draw finds
            // the last free value with chance 1/10. A limit of 0 takes the early return above, and
            // a negative limit makes nextInt throw.
            value = random.nextInt(limit);
        } while (usedValues.contains(value));

        usedValues.add(value);

        return value;
    }
}
