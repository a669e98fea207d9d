/*
 * Controller for work that asks for the required network type whose ordinal plus one is 5. A
 * NetworkState counts as met only when it is both connected and metered. Every other state is
 * blocked and reported with reason 7.
 */
package constraint;

import androidx.work.Logger;

import androidx.work.impl.constraints.NetworkState;

import kotlinjvm.Intrinsics;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public final class NetworkMeteredController
extends ConstraintController {
    public final int reason;

    static {
        Intrinsics.d(Logger.tagWithPrefix("NetworkMeteredCtrlr"), "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.e(tracker, "tracker");
        this.reason = 7;
    }

    @Override
    public final int getReason() {
        return this.reason;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        boolean meteredRequired = workSpec.constraints.getRequiredNetworkType().ordinal() + 1 == 5;
        return meteredRequired;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState status = (NetworkState)value;
        Intrinsics.e(status, "value");
        // Both conditions are needed. For example, connected but unmetered, or not connected at
        // all, returns true, meaning constrained.
        if (status.isConnected() && status.isMetered()) {
            return false;
        }
        return true;
    }
}
