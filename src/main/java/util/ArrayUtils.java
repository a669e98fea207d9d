package util;

/**
 * Shared helpers that R8 outlined from string building (ArrayUtils in the callers' imports).
 */
public final class ArrayUtils {

    /** Names of VTM's GeometryBuffer.GeometryType constants, in ordinal order. */
    private static final String[] GEOMETRY_TYPES = {"NONE", "POINT", "LINE", "POLY", "TRIS"};

    private ArrayUtils() {
    }

    /** The prefix followed by the decimal index, as the Kotlin string template "$prefix$index". */
    public static String formatWithIndex(String prefix, int index) {
        return prefix + index;
    }

    /**
     * Name of a VTM geometry type stored as ordinal + 1 (1 NONE, 2 POINT, 3 LINE, 4 POLY, 5 TRIS), as
     * GeometryBuffer's "not cleared" message prints it; any other code gives "null".
     */
    public static String describeCode(int code) {
        if (code < 1 || code > GEOMETRY_TYPES.length) {
            return "null";
        }
        return GEOMETRY_TYPES[code - 1];
    }

    /** prefix followed by value, as the template "$prefix$value". */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }
}
