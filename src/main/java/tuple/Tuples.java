package tuple;

import kotlin.Pair;

/** Thin adapter: pair(a, b) is Kotlin's a to b (kotlin.TuplesKt.to). */
public final class Tuples {
    private Tuples() {
    }

    public static <A, B> Pair<A, B> pair(A first, B second) {
        return new Pair<>(first, second);
    }
}
