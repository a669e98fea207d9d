package utils;

/** Kotlin's string concatenation helper (Intrinsics.stringPlus) under an invented name. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The two strings joined; a null is written as "null", as Kotlin's string templates do. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
