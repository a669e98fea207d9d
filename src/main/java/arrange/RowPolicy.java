package arrange;

/** A Row's MeasurePolicy; composition.Runtime.set unwraps it. */
public final class RowPolicy {
    public final androidx.compose.ui.layout.MeasurePolicy policy;

    public RowPolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        this.policy = policy;
    }
}
