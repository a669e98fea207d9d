package d4;

/**
 * Thin adapter: play-services-maps' ButtCap (a Cap of type 0).
 */
public final class c_2 extends d_2 {
    public c_2() {
        super(0);
    }

    @Override
    public String toString() {
        return "[ButtCap]";
    }
}
