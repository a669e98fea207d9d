package app.text;

/** Kotlin string templates as the shrunk code builds them: the parts joined in order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat3(String first, Object second, String third) {
        return first + second + third;
    }

    public static String concat4(String first, Object second, String third, Object fourth) {
        return first + second + third + fourth;
    }

    /** prefix + value + suffix. */
    public static String concatAround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
