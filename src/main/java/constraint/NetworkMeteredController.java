package constraint;

import androidx.work.s_2;

import constraintstate.NetworkStatus;

import kotlinjvm.Intrinsics;

import trackers.StateTracker;

import workdata.WorkSpecRecord;

/**
 * Applies to work with required network type 5 and reports reason 7.
 */
public final class NetworkMeteredController
extends ConstraintController {
    public final int reason;

    static {
        Intrinsics.d(s_2.f("NetworkMeteredCtrlr"), "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public NetworkMeteredController(StateTracker tracker) {
        Intrinsics.e(tracker, "tracker");
        super(tracker);
        this.reason = 7;
    }

    @Override
    public final int getReason() {
        return this.reason;
    }

    @Override
    public final boolean hasConstraint(WorkSpecRecord workSpec) {
        // Matches only type 5; other network types are left to other controllers.
        boolean meteredRequired = workSpec.constraints.requiredNetworkType == 5;
        return meteredRequired;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkStatus status = (NetworkStatus)value;
        Intrinsics.e(status, "value");
        // Met only when connected and metered. A disconnected network is constrained, even if
        // metered.
        if (status.connected && status.metered) {
            return false;
        }
        return true;
    }
}
