/*
 * Static pass-throughs to Kotlin's runtime intrinsics: an equality test, null checks that throw
 * when their value is null, and a throw for a lateinit property read before it is set. The
 * protected constructor lets Intrinsics extend the class while keeping it from being instantiated
 * elsewhere.
 */
package u7;

/** kotlin.jvm.internal.Intrinsics under its shrunk name and members. */
public class k {
    protected k() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        // Null-aware: two nulls are equal, a single null is unequal, otherwise
        // first.equals(second) decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void j(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
