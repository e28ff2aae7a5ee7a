/*
 * Applies the same reuse-one-key lookup scheme to LoadPath values, plus a shared placeholder
 * LoadPath that stands in for a stored null. Callers see three outcomes: null from get means the
 * triple was never stored, the placeholder means it was stored with no path, and anything else is
 * a real path. The map is locked for each read and write, while the pooled key passes through an
 * AtomicReference outside the lock.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * Caches LoadPath lookups keyed by the data, resource and transcode classes.
 */
public class RegistryCache {

    /**
     * Built once per class from Object.class triples, with one decode path that has no decoders
     * and a UnitTranscoder; put stores it as the marker for a null result.
     */
    private static final LoadPath defaultResult;

    static {

        UnitTranscoder noopEncoder = new UnitTranscoder();

        DecodePath emptyLoader = new DecodePath(

                Object.class,

                Object.class,

                Object.class,

                Collections.emptyList(),

                noopEncoder,

                null);

        defaultResult =

                new LoadPath(

                        Object.class,

                        Object.class,

                        Object.class,

                        Collections.singletonList(emptyLoader),

                        null);
    }

    private final ArrayMap cache = new ArrayMap();

    /**
     * Holds at most one reusable MultiClassKey. It is empty while a get() is using it.
     */
    private final AtomicReference cachedKey = new AtomicReference();

    // Reuses the pooled key when one is free instead of allocating a new one.
    private MultiClassKey obtainKey(

            Class dataClass,

            Class resourceClass,

            Class transcodeClass) {

        MultiClassKey key = (MultiClassKey) cachedKey.getAndSet(null);

        if (key == null) {

            key = new MultiClassKey();

        }

        // Every field is overwritten, so a key left from an earlier lookup carries nothing stale.
        key.set(dataClass, resourceClass, transcodeClass);

        return key;

    }

    public LoadPath get(

            Class dataClass,

            Class resourceClass,

            Class transcodeClass) {

        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);

        LoadPath result;

        synchronized (cache) {

            result = (LoadPath) cache.get(key);

        }

        // The key is returned only after the map read. put never uses this key, since a stored key
        // mutated later would no longer be found.
        cachedKey.set(key);

        return result;

    }

    public boolean isDefaultResult(LoadPath result) {

        // Compares with equals against the single placeholder; a null argument gives false, so a
        // missing entry is not mistaken for a stored empty result.
        return defaultResult.equals(result);

    }

    // A null result is stored as the default marker.
    public void put(

            Class dataClass,

            Class resourceClass,

            Class transcodeClass,

            LoadPath result) {

        synchronized (cache) {

            // A fresh key is allocated here, so the stored key is never the pooled one that get
            // mutates.
            cache.put(

                    new MultiClassKey(dataClass, resourceClass, transcodeClass),

                    result == null ? defaultResult : result);

        }

    }

}
