package foundation;

import androidx.compose.foundation.layout.BoxKt;

import measure.MeasurePolicy;

/** Box's measure policy for a content alignment (BoxKt.maybeCachedBoxMeasurePolicy, which caches the common ones). */
public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(ui.Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment.alignment, propagateMinConstraints));
    }
}
