package app.registry;

import cache.ConcurrentMapCache;

import key.TypeKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ListCache {

    private final AtomicReference cachedKey = new AtomicReference();

    private final ConcurrentMapCache cache = new ConcurrentMapCache();

    public List get(

            Class dataClass,

            Class resourceClass,

            Class transcodeClass) {

        // Takes the pooled key if it is free and allocates one otherwise. Only one thread can hold
        // the pooled key at a time.
        TypeKey key = (TypeKey) cachedKey.getAndSet(null);

        if (key == null) {

            key = new TypeKey(dataClass, resourceClass, transcodeClass);

        } else {

            key.set(dataClass, resourceClass, transcodeClass);

        }

        List result;

        synchronized (cache) {

            result = (List) cache.get(key);

        }

        // The key is pooled again after the read. It is never stored in the map.
        cachedKey.set(key);

        return result;

    }

    public void put(

            Class dataClass,

            Class resourceClass,

            Class transcodeClass,

            List resourceClasses) {

        synchronized (cache) {

            // A fresh key is stored because the pooled key is mutated by later get() calls.
            cache.put(

                    new TypeKey(dataClass, resourceClass, transcodeClass),

                    resourceClasses);

        }

    }

}
