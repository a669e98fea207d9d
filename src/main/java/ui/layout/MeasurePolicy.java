package ui.layout;

/** A Row's measure policy (D.LayoutPolicy), as BoxMeasurePolicy.measurePolicy gives it. */
public final class MeasurePolicy extends D.LayoutPolicy {
    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}
