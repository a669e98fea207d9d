package checks;

/** kotlin.jvm.internal.Intrinsics.checkNotNullParameter under an invented name. */
public final class Checks {
    private Checks() {
    }

    public static void requireParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
