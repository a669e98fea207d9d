package strings;

import kotlin.text.StringsKt;

/**
 * Thin adapter: Kotlin's CharSequence.isBlank() as Java callers name it.
 */
public final class StringChecks {

    private StringChecks() {
    }

    /** True when the text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
