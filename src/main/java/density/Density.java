package density;

import kotlin.math.MathKt;

/** Rounding of a pixel value as Compose's Density does it (kotlin.math.roundToInt). */
public final class Density {
    private Density() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
