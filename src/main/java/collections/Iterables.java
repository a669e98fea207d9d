/*
 * Returns the iterable's first element, or null when it has none, through Kotlin's firstOrNull.
 */
package collections;

/** CollectionsKt.firstOrNull(Iterable). */
public final class Iterables {
    private Iterables() {
    }

    public static Object firstOrNull(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }
}
