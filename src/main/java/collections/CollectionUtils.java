package collections;

import java.util.List;

/** Helpers over collections. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The first element of list, or null when it is empty. */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The iterable's size when it is a collection, else the default (collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
