package units;

/** sp(n) = n.sp as a packed TextUnit. */
public final class Sizes {
    private Sizes() {
    }

    public static long sp(int value) {
        return c4.g_2.u(value);
    }
}
