package strings;

/** kotlin.text's String.equals(other, ignoreCase) under an invented name. */
public final class TextMatch {
    private TextMatch() {
    }

    public static boolean matches(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }
}
