package C0;

import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.ui.layout.MeasurePolicy under its shrunk name (unwrapped by the node setters). */
public class F_2 extends D.LayoutPolicy {
    public F_2(MeasurePolicy policy) {
        super(policy);
    }
}
