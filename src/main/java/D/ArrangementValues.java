/*
 * Exposes Arrangement.Start for horizontal layouts as one static field, read when the class loads.
 */
package D;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement constants: g = Arrangement.Start. */
public final class ArrangementValues {
    public static final Arrangement.Horizontal g = Arrangement.INSTANCE.getStart();

    private ArrangementValues() {
    }
}
