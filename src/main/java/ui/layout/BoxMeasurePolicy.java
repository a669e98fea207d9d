package ui.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import runtime.Composer;

/** Compose's remembered Row measure policy (RowKt.rowMeasurePolicy) for a {@link Composer} holder. */
public final class BoxMeasurePolicy {
    private BoxMeasurePolicy() {
    }

    public static MeasurePolicy create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer.c, changed);
    }

    /** create under the name the label dialog's row uses, with the alignment in its f0 wrapper. */
    public static ui.layout.MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, f0.Alignment alignment, Composer composer, int changed) {
        return new ui.layout.MeasurePolicy(create(arrangement, alignment.vertical, composer, changed));
    }
}
