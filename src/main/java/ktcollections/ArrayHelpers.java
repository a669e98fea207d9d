/*
 * Gives Java callers Kotlin's asList as one static call.
 */
package ktcollections;

import java.util.List;

/** kotlin.collections.ArraysKt under an invented name. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List asList(Object[] array) {
        // The list wraps the array rather than copying it.
        return kotlin.collections.ArraysKt.asList(array);
    }
}
