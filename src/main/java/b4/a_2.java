package b4;

/** Kotlin's window check under its shrunk name: l(size, step) = checkWindowSizeStep. */
public final class a_2 {
    private a_2() {
    }

    public static void l(int size, int step) {
        if (size <= 0 || step <= 0) {
            throw new IllegalArgumentException(size != step
                    ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : "size " + size + " must be greater than zero.");
        }
    }
}
