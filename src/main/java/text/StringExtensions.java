package text;

import kotlin.text.StringsKt;

/** String helpers for file names. */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** The name up to its last '.', or missing when it has none: "Spain.map" gives "Spain". */
    public static String stripExtension(String name, String missing) {
        return StringsKt.substringBeforeLast(name, ".", missing);
    }
}
