package support;

import kotlin.collections.AbstractList;

/**
 * Thin adapter for the index checks of kotlin.collections.AbstractList's companion (the callers'
 * support.AppContextProvider): each throws IndexOutOfBoundsException / IllegalArgumentException as the
 * stdlib does.
 */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }

    /** Throws unless 0 <= fromIndex <= toIndex <= size. */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }
}
