package storage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The colours a label can take (ARGB longs), offered by the label colour pickers. */
public final class LabelColors {
    public static final List<Long> defaults = Collections.unmodifiableList(Arrays.asList(
            0xFFE53935L, 0xFFD81B60L, 0xFF8E24AAL, 0xFF3949ABL, 0xFF1E88E5L, 0xFF00897BL,
            0xFF43A047L, 0xFFFDD835L, 0xFFFB8C00L, 0xFF6D4C41L, 0xFF757575L, 0xFF000000L));

    private LabelColors() {
    }
}
