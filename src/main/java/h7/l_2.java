package h7;

import kotlin.collections.ArraysKt;

/**
 * Thin adapter: obfuscated names of Kotlin's ArraysKt functions.
 */
public final class l_2 {

    private l_2() {
    }

    /** ArraysKt.getOrNull(array, index). */
    public static Integer U(int[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }
}
