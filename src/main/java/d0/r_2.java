package d0;

/**
 * Shrunk resource helper: g(id, expression) = the application context's string for id, checked
 * not null as Kotlin's getString(...) call is.
 */
public final class r_2 {
    private r_2() {
    }

    public static String g(int id, String expression) {
        String value = appcontext.AppContextProvider.getContext().getString(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }
}
