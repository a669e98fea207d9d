/*
 * Holds Compose's Arrangement presets as static fields, so callers need not go through
 * Arrangement.INSTANCE.
 */
package arrange;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement's constants: TOP (vertical), START and SPACE_BETWEEN (horizontal). */
public final class Arrangements {
    /**
     * Only TOP is wrapped in VerticalArrangement; START and SPACE_BETWEEN are the raw Compose
     * objects.
     */
    public static final VerticalArrangement TOP = new VerticalArrangement(Arrangement.INSTANCE.getTop());
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();

    private Arrangements() {
    }
}
