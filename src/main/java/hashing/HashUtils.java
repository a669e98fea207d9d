package hashing;

/**
 * Outlined step of generated hashCode methods: adds the string's hash (0 for null) to the running
 * value and multiplies by the factor, as in {@code (result + text.hashCode()) * 31}.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int result, int factor, String text) {
        return (result + (text == null ? 0 : text.hashCode())) * factor;
    }
}
