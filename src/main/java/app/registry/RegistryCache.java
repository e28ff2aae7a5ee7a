package app.registry;

import cache.ConcurrentMapCache;

import key.TypeKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import path.TypedChain;
import path.TypedStep;

import transcode.NoopConverter;

/**
 * Caches TypedChain lookups keyed by the data, resource and transcode classes.
 */
public class RegistryCache {

    /**
     * A shared marker made of Object types and one empty step. put() stores it in place of null,
     * so get() can tell a cached miss from a key that was never stored.
     */
    private static final TypedChain defaultResult;

    static {

        NoopConverter noopEncoder = new NoopConverter();

        TypedStep emptyLoader = new TypedStep(

                Object.class,

                Object.class,

                Object.class,

                Collections.emptyList(),

                noopEncoder,

                null);

        defaultResult =

                new TypedChain(

                        Object.class,

                        Object.class,

                        Object.class,

                        Collections.singletonList(emptyLoader),

                        null);
    }

    private final ConcurrentMapCache cache = new ConcurrentMapCache();

    /**
     * Holds at most one reusable TypeKey. It is empty while a get() is using it.
     */
    private final AtomicReference cachedKey = new AtomicReference();

    // Reuses the pooled key when one is free instead of allocating a new one.
    private TypeKey obtainKey(

            Class dataClass,

            Class resourceClass,

            Class transcodeClass) {

        // getAndSet(null) gives the pooled key to only one thread at a time. Concurrent callers
        // allocate their own key.
        TypeKey key = (TypeKey) cachedKey.getAndSet(null);

        if (key == null) {

            key = new TypeKey();

        }

        key.set(dataClass, resourceClass, transcodeClass);

        return key;

    }

    public TypedChain get(

            Class dataClass,

            Class resourceClass,

            Class transcodeClass) {

        TypeKey key = obtainKey(dataClass, resourceClass, transcodeClass);

        TypedChain result;

        synchronized (cache) {

            result = (TypedChain) cache.get(key);

        }

        // The key is pooled again only after the map read, because the lookup compares against it.
        cachedKey.set(key);

        return result;

    }

    public boolean isDefaultResult(TypedChain result) {

        return defaultResult.equals(result);

    }

    // A null result is stored as the default marker.
    public void put(

            Class dataClass,

            Class resourceClass,

            Class transcodeClass,

            TypedChain result) {

        synchronized (cache) {

            // A new key is stored because the pooled key is reset by later get() calls.
            cache.put(

                    new TypeKey(dataClass, resourceClass, transcodeClass),

                    result == null ? defaultResult : result);

        }

    }

}
