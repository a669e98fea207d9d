package h7;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Thin adapter: obfuscated name of Kotlin's MutableCollections.addAll. */
public final class t_2 {
    private t_2() {
    }

    /** CollectionsKt.addAll(collection, elements): true when the collection changed. */
    public static boolean U(Iterable elements, Collection collection) {
        return CollectionsKt.addAll(collection, elements);
    }
}
