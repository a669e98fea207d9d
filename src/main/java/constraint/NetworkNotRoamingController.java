package constraint;

import androidx.work.s_2;

import constraintstate.NetworkStatus;

import kotlinjvm.Intrinsics;

import trackers.StateTracker;

import workdata.WorkSpecRecord;

/**
 * Applies to work with required network type 4 and reports reason 7.
 */
public final class NetworkNotRoamingController
extends ConstraintController {
    public final int reason;

    static {
        Intrinsics.d(s_2.f("NetworkNotRoamingCtrlr"), "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingController(StateTracker tracker) {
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
        // Matches only type 4; other network types are left to other controllers.
        boolean notRoamingRequired = workSpec.constraints.requiredNetworkType == 4;
        return notRoamingRequired;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkStatus status = (NetworkStatus)value;
        Intrinsics.e(status, "value");
        // Met only when connected and not roaming. A disconnected network is constrained, even if
        // notRoaming is set.
        if (status.connected && status.notRoaming) {
            return false;
        }
        return true;
    }
}
