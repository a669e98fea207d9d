/*
 * Static forwarders let Java code run Kotlin's null checks, its equality test and its
 * array-to-list view; none of them keeps any state.
 */
package intrinsics;

/** kotlin.jvm.internal.Intrinsics under an invented package (members as called). */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Null equals only null; otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /** kotlin.collections.ArraysKt.asList: a fixed-size list view of the array. */
    public static java.util.List asList(Object[] array) {
        // The list reads and writes through to array: set changes the array, while add or remove
        // throws UnsupportedOperationException.
        return kotlin.collections.ArraysKt.asList(array);
    }
}
