/*
 * Controller for work that asks for the required network type whose ordinal plus one is 4. A
 * NetworkState counts as met only when it is connected and not roaming. Any other state is blocked
 * and reported with reason 7.
 */
package constraint;

import androidx.work.Logger;

import androidx.work.impl.constraints.NetworkState;

import kotlinjvm.Intrinsics;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController
extends ConstraintController {
    public final int reason;

    static {
        Intrinsics.d(Logger.tagWithPrefix("NetworkNotRoamingCtrlr"), "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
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
        boolean notRoamingRequired = workSpec.constraints.getRequiredNetworkType().ordinal() + 1 == 4;
        return notRoamingRequired;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState status = (NetworkState)value;
        Intrinsics.e(status, "value");
        // Connected while roaming, or not connected at all, returns true, meaning constrained.
        // Only a connected, non-roaming state returns false.
        if (status.isConnected() && status.isNotRoaming()) {
            return false;
        }
        return true;
    }
}
