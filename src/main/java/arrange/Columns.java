/*
 * Builds the measure policy of a Column whose children stack from the top, and wraps it in
 * ColumnPolicy.
 */
package arrange;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** ColumnKt.columnMeasurePolicy(Arrangement.Top, alignment): a top-arranged Column's measure policy. */
public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy policy(Object alignment, runtime.Composer composer, int changed) {
        // The alignment arrives untyped and is cast to Alignment.Horizontal, so any other type
        // throws ClassCastException.
        return new ColumnPolicy(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                Arrangement.INSTANCE.getTop(), (Alignment.Horizontal) alignment, composer.c, changed));
    }
}
