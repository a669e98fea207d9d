/*
 * Builds a Row's measure policy from the arrangement and alignment the caller chooses, and wraps
 * it in RowPolicy.
 */
package arrange;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** RowKt.rowMeasurePolicy(arrangement, alignment): a Row's measure policy. */
public final class Rows {
    private Rows() {
    }

    public static RowPolicy policy(Object arrangement, Object alignment, runtime.Composer composer, int changed) {
        // Both arguments are cast, so a non-horizontal arrangement or a non-vertical alignment
        // throws ClassCastException.
        return new RowPolicy(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                (Arrangement.Horizontal) arrangement, (Alignment.Vertical) alignment, composer.c, changed));
    }
}
