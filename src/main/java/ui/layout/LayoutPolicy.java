package ui.layout;

import androidx.compose.ui.layout.MeasurePolicy;

/** A layout node's measure policy (D.LayoutPolicy), as ColumnLayout gives it. */
public final class LayoutPolicy extends D.LayoutPolicy {
    public LayoutPolicy(MeasurePolicy policy) {
        super(policy);
    }
}
