/*
 * Builds the measure policy for a Row from a horizontal arrangement and an alignment, wrapped as a
 * LayoutPolicy.
 */
package D;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

/** a = rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static LayoutPolicy a(Arrangement.Horizontal arrangement, f0.Alignment alignment, T.Composer composer, int changed) {
        // Only the vertical part of the alignment is used, and the composer's inner c is passed on
        // with the changed flags.
        return new LayoutPolicy(RowKt.rowMeasurePolicy(arrangement, alignment.vertical, composer.c, changed));
    }
}
