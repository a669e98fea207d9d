package z8;

import java.util.List;

/** kotlin-reflect's starProjectionType under its shrunk name (class z8.c_2, function r). */
public final class c_2 {
    private c_2() {
    }

    /**
     * The type a star projection of the parameter stands for: its first upper bound, or null
     * (Any?) when it declares none.
     */
    public static w_2 r(K7.S_2 typeParameter) {
        List bounds = typeParameter.getUpperBounds();
        return bounds == null || bounds.isEmpty() ? null : (w_2) bounds.get(0);
    }
}
