/*
 * Groups ResourceDecoder entries into named buckets and answers which decoders, or which distinct
 * output classes, can turn a given data class into a requested resource class. A separate key list
 * fixes the order in which buckets are searched, and reorderKeys changes it; within a bucket,
 * entries keep registration order. Each public method synchronizes on the registry instance.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

public class HandlerRegistry {

    /**
     * Bucket names in search order. getOrCreateList keeps this in step with the map, but
     * reorderKeys may add names that have no bucket, and lookups skip those.
     */
    private final List keys = new ArrayList();

    private final Map handlers = new HashMap();

    private synchronized List getOrCreateList(String name) {

        if (!keys.contains(name)) {

            keys.add(name);

        }

        List list = (List) handlers.get(name);

        if (list == null) {

            list = new ArrayList();

            handlers.put(name, list);

        }

        return list;

    }

    public synchronized void register(

            String name,

            ResourceDecoder handler,

            Class dataClass,

            Class transcodeClass) {

        getOrCreateList(name)

                .add(new RegistryEntry(dataClass, transcodeClass, handler));

    }

    public synchronized List getHandlers(

            Class dataClass, Class resourceClass) {

        List result = new ArrayList();

        // Walks buckets in key order, so decoders from earlier buckets come first in the result.
        for (String key : (List<String>) keys) {

            List<RegistryEntry> entries =

                    (List<RegistryEntry>) handlers.get(key);

            // A key added by reorderKeys that never had a decoder registered has no list.
            if (entries == null) {

                continue;

            }

            for (RegistryEntry entry : entries)

                if (entry.matches(dataClass, resourceClass)) {

                    result.add(entry.handler);

                }

        }

        return result;

    }

    public synchronized List getDistinctHandlers(

            Class dataClass, Class resourceClass) {

        List result = new ArrayList();

        for (String key : (List<String>) keys) {

            List<RegistryEntry> entries =

                    (List<RegistryEntry>) handlers.get(key);

            if (entries == null) {

                continue;

            }

            for (RegistryEntry entry : entries) {

                // Collects each matching entry's target class once, in first-seen order; e.g. two
                // decoders from InputStream to Bitmap in different buckets give a single Bitmap.
                if (entry.matches(dataClass, resourceClass)

                        && !result.contains(entry.targetType)) {

                    result.add(entry.targetType);

                }

            }

        }

        return result;

    }

    // Puts the given keys first; keys not listed keep their previous order after them.
    public synchronized void reorderKeys(List orderedKeys) {

        // The old order must be copied before clearing, since it supplies the keys not named in
        // orderedKeys.
        List previousKeys = new ArrayList(keys);

        keys.clear();

        for (String key : (List<String>) orderedKeys) {

            keys.add(key);

        }

        for (String key : (List<String>) previousKeys) {

            if (!orderedKeys.contains(key)) {

                keys.add(key);

            }

        }

    }

    private static class RegistryEntry {

        private final Class sourceType;

        final Class targetType;

        final ResourceDecoder handler;

        public RegistryEntry(

                Class sourceType, Class targetType, ResourceDecoder handler) {

            this.sourceType = sourceType;

            this.targetType = targetType;

            this.handler = handler;

        }

        public boolean matches(Class sourceClass, Class targetClass) {

            // The data side accepts subclasses of the registered source type, and the resource
            // side accepts a target type that is the requested class or a subclass of it. E.g. an
            // entry from InputStream to BitmapDrawable matches FileInputStream data with a
            // Drawable request.
            return sourceType.isAssignableFrom(sourceClass)

                    && targetClass.isAssignableFrom(targetType);

        }

    }

}
