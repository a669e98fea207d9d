package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The list helpers the selection screens use (as kotlin.collections does them). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** A new ArrayList with the elements of collection, in order. */
    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
