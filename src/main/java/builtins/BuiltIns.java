package builtins;

/**
 * Thin adapter for the not-null return check of kotlin-reflect's KotlinBuiltIns (its private
 * $$$reportNull$$$0): a @NotNull method that was about to return null throws IllegalStateException.
 */
public final class BuiltIns {
    private BuiltIns() {
    }

    /** Index 50 is getNullableNothingType, the only one the callers report. */
    public static void reportNull(int index) {
        String method = index == 50 ? "getNullableNothingType" : "method #" + index;
        throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null",
                "kotlin/reflect/jvm/internal/impl/builtins/KotlinBuiltIns", method));
    }
}
