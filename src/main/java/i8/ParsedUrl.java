package i8;

/**
 * A Kotlin name: b marks special names ("<init>"), c() gives the text, e() makes an identifier,
 * f() tells whether a text is a valid identifier.
 */
public final class ParsedUrl {
    public final String a;
    public final boolean b;

    private ParsedUrl(String name, boolean special) {
        this.a = name;
        this.b = special;
    }

    public String c() {
        return a;
    }

    public static ParsedUrl e(String name) {
        return new ParsedUrl(name, name.startsWith("<"));
    }

    public static boolean f(String name) {
        if (name.isEmpty() || name.startsWith("<")) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (ch == '.' || ch == '/' || ch == '\\') {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParsedUrl && ((ParsedUrl) other).a.equals(a) && ((ParsedUrl) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + (b ? 1 : 0);
    }

    @Override
    public String toString() {
        return a;
    }

    /** The name as a string, as {@link #c()}. */
    public String asString() {
        return a;
    }
}
