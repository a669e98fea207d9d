package L8;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its shrunk name: {@code Z} is isBlank, {@code Q} contains, {@code X} indexOf. */
public final class h {
    private h() {
    }

    public static boolean Z(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains(other, ignoreCase) */
    public static boolean Q(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf(string, startIndex, ignoreCase); the last argument is the defaults mask. */
    public static int X(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaultsMask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** toCollection(ArrayList()): the characters of the text, in order. */
    public static java.util.ArrayList t0(CharSequence text) {
        return StringsKt.toCollection(text, new java.util.ArrayList<Character>());
    }

    /** Added for app/kml/xml/UiHelpers: g0 = removePrefix(text, prefix). */
    public static String g0(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }
}
