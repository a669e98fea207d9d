/*
 * Base for controllers that pair a constraint tracker with three checks: which work specs carry
 * the constraint, whether a tracked value blocks it, and which reason code to report when it does.
 */
package constraint;

import kotlinjvm.Intrinsics;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public abstract class ConstraintController {
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        Intrinsics.e(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int getReason();

    public abstract boolean isConstrained(Object value);

    public abstract boolean hasConstraint(WorkSpec workSpec);
}
