package collections;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' throwIndexOverflow under an invented name. */
public final class ListUtils {
    private ListUtils() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
