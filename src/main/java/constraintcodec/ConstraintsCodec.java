package constraintcodec;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Packing of Compose Constraints: toSafeInt is the largest value the other dimension may take when
 * one dimension needs size (Compose's maxAllowedForSize, from the packed bit widths: 18, 16, 15
 * and 13 bits); makeConstraint packs min/max width and height into the Constraints' long value.
 */
public final class ConstraintsCodec {
    private ConstraintsCodec() {
    }

    public static int toSafeInt(int size) {
        if (size < 0x1FFF) {
            return 0x3FFFF;
        } else if (size < 0x7FFF) {
            return 0xFFFF;
        } else if (size < 0xFFFF) {
            return 0x7FFF;
        } else if (size < 0x3FFFF) {
            return 0x1FFF;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    public static long makeConstraint(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
