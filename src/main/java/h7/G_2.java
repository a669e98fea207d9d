package h7;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Thin adapter: obfuscated name of Kotlin's SetsKt.plus. */
public final class G_2 {
    private G_2() {
    }

    /** SetsKt.plus(set, elements): a new set with the elements of both, in order. */
    public static Set Q(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }
}
