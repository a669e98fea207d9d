/*
 * Static forwards to kotlin.jvm.internal.Intrinsics, so Java code can check parameters and compare
 * values.
 */
package checks;

/** kotlin.jvm.internal.Intrinsics.checkNotNullParameter under an invented name. */
public final class Checks {
    private Checks() {
    }

    /**
     * Throws when value is null, naming paramName in the message.
     */
    public static void requireParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.areEqual(first, second). */
    public static boolean same(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
