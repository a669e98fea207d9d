package util;

/** String templates as compiled Kotlin writes them: concat(a, b, c) is "$a$b$c". */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
