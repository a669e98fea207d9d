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
}
