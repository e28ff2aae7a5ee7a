/*
 * Caches lists keyed by a triple of data, resource and transcode classes, held in an ArrayMap that
 * is locked for each access. get reuses one MultiClassKey held in an AtomicReference so repeat
 * lookups don't allocate, while put always stores a fresh key so stored keys are never mutated.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ListCache {

    private final AtomicReference cachedKey = new AtomicReference();

    private final ArrayMap cache = new ArrayMap();

    public List get(

            Class dataClass,

            Class resourceClass,

            Class transcodeClass) {

        // Taking the key out leaves the slot empty, so a concurrent get builds its own key instead
        // of overwriting this one mid-lookup.
        MultiClassKey key = (MultiClassKey) cachedKey.getAndSet(null);

        if (key == null) {

            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);

        } else {

            key.set(dataClass, resourceClass, transcodeClass);

        }

        List result;

        synchronized (cache) {

            result = (List) cache.get(key);

        }

        // The key goes back to the slot only after the lookup finishes; a miss returns null.
        cachedKey.set(key);

        return result;

    }

    public void put(

            Class dataClass,

            Class resourceClass,

            Class transcodeClass,

            List resourceClasses) {

        synchronized (cache) {

            cache.put(

                    new MultiClassKey(dataClass, resourceClass, transcodeClass),

                    resourceClasses);

        }

    }

}
