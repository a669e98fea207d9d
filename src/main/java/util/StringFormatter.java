package util;

/**
 * String building that R8 outlined from Kotlin string templates (StringFormatter in the callers'
 * imports).
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Appends value and then the closing quote to a builder that already holds the opening one, as
     * the template "\"$value\"" does; for example ("\"", "ab", '"') gives "\"ab\"".
     */
    public static String appendQuoted(StringBuilder builder, String value, char quote) {
        builder.append(value);
        builder.append(quote);
        return builder.toString();
    }

    /** Logs prefix + value under the tag, as the outlined template Log.d(tag, "$prefix$value") does. */
    public static void log(String prefix, String value, String tag) {
        android.util.Log.d(tag, prefix + value);
    }
}
