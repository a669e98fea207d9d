package kotlincollections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' CollectionsKt under an invented name, with the functions its callers use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Object singleOrNull(List list) {
        return CollectionsKt.singleOrNull(list);
    }
}
