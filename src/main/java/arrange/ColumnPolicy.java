package arrange;

/** A Column's MeasurePolicy; composition.Runtime.set unwraps it. */
public final class ColumnPolicy {
    public final androidx.compose.ui.layout.MeasurePolicy policy;

    public ColumnPolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        this.policy = policy;
    }
}
