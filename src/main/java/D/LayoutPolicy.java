package D;

import androidx.compose.ui.layout.MeasurePolicy;

/** A measure policy of a layout node. */
public final class LayoutPolicy {
    public final MeasurePolicy policy;

    public LayoutPolicy(MeasurePolicy policy) {
        this.policy = policy;
    }
}
