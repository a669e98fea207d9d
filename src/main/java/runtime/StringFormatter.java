package runtime;

/**
 * String templates that R8 outlined: format(value, prefix, suffix) is "$prefix$value$suffix" (the
 * free-24-hours button's "✓ - 5h").
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
