/*
 * Handles five work constraints in one controller, chosen by kind: charging for kind 0, battery
 * not low for 1, a connected and validated network for 2, a connected unmetered network for 3, and
 * storage not low for 4 and any other value. hasConstraint decides whether a work spec asks for
 * the selected constraint. isConstrained decides whether a tracked value, either a Boolean or a
 * NetworkState, blocks it. The reason code is fixed when the controller is built.
 */
package constraint;

import android.os.Build;

import androidx.work.impl.constraints.NetworkState;

import kotlinjvm.Intrinsics;

import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

// kind selects which constraint this controller checks; limit is the stop reason it reports
public final class MultiConstraintController
extends ConstraintController {
    public final int kind;
    public final int limit;

    /**
     * The battery constructor fixes kind 1 with reason 5. Passing kind 1 to the general
     * constructor instead gives reason 6.
     */
    public MultiConstraintController(BatteryNotLowTracker tracker) {
        super(tracker);
        this.kind = 1;
        Intrinsics.e(tracker, "tracker");
        this.limit = 5;
    }

    public MultiConstraintController(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
        Intrinsics.e(tracker, "tracker");
        // Reason by kind: 2 and 3 give 7, 4 gives 9, and every other kind, including 0 and 1,
        // gives 6.
        switch (kind) {
            default: {
                this.limit = 6;
                break;
            }
            case 4: {
                this.limit = 9;
                break;
            }
            case 3: {
                this.limit = 7;
                break;
            }
            case 2: {
                this.limit = 7;
            }
        }
    }

    @Override
    public final int getReason() {
        // Every branch returns limit, so the reported reason never depends on the call, only on
        // construction.
        switch (this.kind) {
            default: {
                return this.limit;
            }
            case 4: {
                return this.limit;
            }
            case 3: {
                return this.limit;
            }
            case 2: {
                return this.limit;
            }
            case 1: {
                return this.limit;
            }
            case 0: 
        }
        return this.limit;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        switch (this.kind) {
            default: {
                return workSpec.constraints.requiresStorageNotLow();
            }
            case 4: {
                return workSpec.constraints.requiresStorageNotLow();
            }
            case 3: {
                // A required network type whose ordinal plus one is 3 always matches. The one
                // whose ordinal plus one is 6 matches only from SDK 30 on, and on older SDKs it
                // returns false.
                int networkType = workSpec.constraints.getRequiredNetworkType().ordinal() + 1;
                if (networkType == 3) return true;
                if (Build.VERSION.SDK_INT < 30) return false;
                if (networkType == 6) return true;
                return false;
            }
            case 2: {
                // Matches only the required network type whose ordinal plus one is 2.
                boolean connectedRequired = workSpec.constraints.getRequiredNetworkType().ordinal() + 1 == 2;
                return connectedRequired;
            }
            case 1: {
                return workSpec.constraints.requiresBatteryNotLow();
            }
            case 0: 
        }
        return workSpec.constraints.requiresCharging();
    }

    @Override
    public final boolean isConstrained(Object value) {
        int selectedKind = this.kind;
        boolean constrained = false;
        switch (selectedKind) {
            default: {
                // For Boolean-tracked kinds, false means the condition does not hold, so the work
                // is constrained; true means it is not.
                if (!((Boolean)value).booleanValue()) {
                    constrained = true;
                    return constrained;
                }
                return constrained;
            }
            case 4: {
                if (!((Boolean)value).booleanValue()) {
                    constrained = true;
                    return constrained;
                }
                return constrained;
            }
            case 3: {
                // Blocked when there is no connection or the connection is metered. For example,
                // connected and metered gives true, while connected and unmetered gives false.
                NetworkState status = (NetworkState)value;
                Intrinsics.e(status, "value");
                if (!status.isConnected()) return true;
                if (status.isMetered()) return true;
                return constrained;
            }
            case 2: {
                // Blocked when there is no connection, and also when a connection exists but is
                // not validated. Only a connected, validated network returns false.
                NetworkState status = (NetworkState)value;
                Intrinsics.e(status, "value");
                if (!status.isConnected()) return true;
                if (status.isValidated()) return constrained;
                return true;
            }
            case 1: {
                if (!((Boolean)value).booleanValue()) {
                    constrained = true;
                    return constrained;
                }
                return constrained;
            }
            case 0: 
        }
        if (!((Boolean)value).booleanValue()) {
            constrained = true;
        }
        return constrained;
    }
}
