/*
 * Keeps an ordered list of ResourceEncoder entries, each tied to a class, and looks one up by the
 * class of a resource. Both methods synchronize on the registry, so adds and lookups from
 * different threads don't interleave.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

public class FactoryRegistry {

    private final List entries = new ArrayList();

    public synchronized void add(Class dataClass, ResourceEncoder factory) {

        entries.add(new FactoryEntry(dataClass, factory));

    }

    /**
     * Returns the first entry, in insertion order, whose class is the same as or a supertype of
     * resourceClass. An entry for Object added early therefore wins over a later, more exact one;
     * null when nothing matches.
     */
    public synchronized ResourceEncoder find(Class resourceClass) {

        int entryCount = entries.size();

        for (int i = 0; i < entryCount; i++) {

            FactoryEntry entry = (FactoryEntry) entries.get(i);

            if (entry.matches(resourceClass)) {

                return entry.converter;

            }

        }

        return null;

    }

    private static final class FactoryEntry {

        private final Class type;

        final ResourceEncoder converter;

        FactoryEntry(Class type, ResourceEncoder converter) {

            this.type = type;

            this.converter = converter;

        }

        boolean matches(Class dataClass) {

            return type.isAssignableFrom(dataClass);

        }

    }

}
