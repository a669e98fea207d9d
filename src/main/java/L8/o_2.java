package L8;

import kotlin.text.StringsKt;

/** kotlin.text's StringsKt (String functions of the JVM facade) under its shrunk name. */
public final class o_2 {
    private o_2() {
    }

    /** equals(other, ignoreCase), null-safe */
    public static boolean G(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** replace(oldValue, newValue) */
    public static String L(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean N(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
