/*
 * Wraps a MeasurePolicy so it can be passed around and compared as this type.
 */
package D;

import androidx.compose.ui.layout.MeasurePolicy;

/** A measure policy of a layout node. */
public class LayoutPolicy {
    public final MeasurePolicy policy;

    public LayoutPolicy(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their policies are equal, and the hash comes from the policy
        // too, so both stay consistent.
        return other instanceof LayoutPolicy && ((LayoutPolicy) other).policy.equals(policy);
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }
}
