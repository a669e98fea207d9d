package h7;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Thin adapter: obfuscated names of Kotlin's CollectionsKt functions.
 */
public final class n_2 {

    private n_2() {
    }

    /** CollectionsKt.toList(iterable). */
    public static List M0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * CollectionsKt.joinToString(iterable, separator, prefix, postfix, transform) with Kotlin's
     * defaults (empty prefix and postfix, no limit) for the arguments the caller left null.
     */
    public static String q0(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(iterable,
                separator == null ? ", " : separator,
                prefix == null ? "" : prefix,
                postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    /** CollectionsKt.plus(collection, elements). */
    public static List y0(java.util.Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** CollectionsKt.reversed(iterable). */
    public static List A0(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** CollectionsKt.toMutableSet(iterable): a LinkedHashSet in iteration order. */
    public static java.util.Set Q0(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** CollectionsKt.elementAt(iterable, index). */
    public static Object g0(Iterable iterable, int index) {
        return CollectionsKt.elementAt(iterable, index);
    }

    /** CollectionsKt.plus(iterable, elements): the elements of the first, then the second. */
    public static List y0(Iterable iterable, Iterable elements) {
        return CollectionsKt.plus(iterable, elements);
    }

    /** CollectionsKt.toSet(iterable): a set in iteration order. */
    public static java.util.Set R0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** getOrNull(list, index): the element at index, or null when index is outside the list. */
    public static Object m0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
