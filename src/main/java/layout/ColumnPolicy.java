package layout;

/** A Column's MeasurePolicy, as ColumnPolicies makes it; runtime.ComposeHelpers.set unwraps it. */
public final class ColumnPolicy {
    public final androidx.compose.ui.layout.MeasurePolicy policy;

    public ColumnPolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        this.policy = policy;
    }
}
