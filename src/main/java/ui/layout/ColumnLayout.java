/*
 * Builds a Column measure policy with a fixed top arrangement for a given horizontal alignment,
 * wrapped as a LayoutPolicy for setting up a layout node.
 */
package ui.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** ColumnKt.columnMeasurePolicy(Arrangement.Top, alignment): a top-arranged Column's measure policy. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static LayoutPolicy policyFor(Object alignment, runtime.Composer composer, int changed) {
        // Accepts either a ui.Alignment wrapper, unwrapped to the alignment it holds, or a raw
        // Alignment.Horizontal; the alignment must be horizontal, or the cast throws
        // ClassCastException.
        Alignment.Horizontal horizontal = alignment instanceof ui.Alignment
                ? (Alignment.Horizontal) ((ui.Alignment) alignment).alignment : (Alignment.Horizontal) alignment;
        return new LayoutPolicy(ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer.c, changed));
    }
}
