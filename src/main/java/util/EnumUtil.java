package util;

/** Enum constants numbered from 1 (as R8 unboxes them): ordinal(n) = n - 1. */
public final class EnumUtil {
    private EnumUtil() {
    }

    public static int ordinal(int constant) {
        if (constant == 0) {
            throw null;
        }
        return constant - 1;
    }
}
