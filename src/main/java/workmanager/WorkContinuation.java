package workmanager;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx.work's WorkContinuationImpl under an invented name. policy is the ExistingWorkPolicy
 * as its ordinal plus one (1 REPLACE, 2 KEEP, 3 APPEND, 4 APPEND_OR_REPLACE); parents may be null.
 */
public final class WorkContinuation {
    public final WorkManagerHelper workManager;
    public final String name;
    public final WorkContinuationImpl continuation;

    public WorkContinuation(WorkManagerHelper workManager, String name, int policy, List<? extends WorkRequest> work, List<WorkContinuation> parents) {
        this.workManager = workManager;
        this.name = name;
        List<WorkContinuationImpl> parentContinuations = null;
        if (parents != null) {
            parentContinuations = new ArrayList<>(parents.size());
            for (WorkContinuation parent : parents) {
                parentContinuations.add(parent.continuation);
            }
        }
        this.continuation = new WorkContinuationImpl(workManager.impl, name, ExistingWorkPolicy.values()[policy - 1], work, parentContinuations);
    }

    /** Enqueues this continuation together with every parent not yet enqueued. */
    public Operation enqueue() {
        return continuation.enqueue();
    }
}
