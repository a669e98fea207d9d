package app.util;

/**
 * Outlined step of generated hashCode methods: adds the string's hash (0 for null) to the running
 * value and multiplies by the factor, as in {@code (result + text.hashCode()) * 31}.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int hashString(int result, int factor, String text) {
        return (result + (text == null ? 0 : text.hashCode())) * factor;
    }
}
