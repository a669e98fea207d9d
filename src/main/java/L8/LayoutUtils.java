package L8;

/** kotlin-stdlib's StringsKt.replace(String, Char, Char) under an invented name. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static String replace(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }
}
