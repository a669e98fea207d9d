package T;

/** String building helper: g(n, prefix, suffix) = prefix + n + suffix. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String g(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
