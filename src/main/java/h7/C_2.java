package h7;

/** Kotlin's MapsKt under its shrunk name: K = mapCapacity (a HashMap capacity for that many entries). */
public final class C_2 {
    private C_2() {
    }

    public static int K(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
