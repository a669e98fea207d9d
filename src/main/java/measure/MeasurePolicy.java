package measure;

/** A layout node's measure policy (androidx.compose.ui.layout.MeasurePolicy), set through the node setters. */
public final class MeasurePolicy extends D.LayoutPolicy {
    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}
