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

    /**
     * ArraysKt.joinToString(array, separator, prefix, postfix, transform) with Kotlin's defaults
     * (empty prefix and postfix, no limit) for the arguments the caller left null.
     */
    public static String Y(Object[] array, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaultsMask) {
        return ArraysKt.joinToString(array,
                separator == null ? ", " : separator,
                prefix == null ? "" : prefix,
                postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    /** ArraysKt.contains(array, element), with the element first. */
    public static boolean F(Object element, Object[] array) {
        return ArraysKt.contains(array, element);
    }
}
