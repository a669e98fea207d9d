package h7;

import java.util.Collection;

/**
 * Thin adapter: obfuscated name of Kotlin's collectionSizeOrDefault.
 */
public final class p_2 {

    private p_2() {
    }

    /** The size of a Collection, or the given default for any other Iterable. */
    public static int Q(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
