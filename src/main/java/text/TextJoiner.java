package text;

/** String concatenation that R8 outlined from a Kotlin template: join(a, b, ...) = "$a$b...". */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
