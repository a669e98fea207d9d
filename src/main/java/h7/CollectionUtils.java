/*
 * Adds an array's elements to a collection one by one.
 */
package h7;

import java.util.Collection;

/** V = addAll(collection, elements). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SuppressWarnings("unchecked")
    public static boolean V(Collection collection, Object[] elements) {
        boolean changed = false;
        for (Object element : elements) {
            // The non-short-circuit |= still tries every element and is true if any add succeeded,
            // e.g. not a set duplicate.
            changed |= collection.add(element);
        }
        return changed;
    }
}
