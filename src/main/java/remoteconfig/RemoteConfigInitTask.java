package remoteconfig;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Continuation shared by the two tasks of a race (kind 3): the first success or failure sets the
 * shared result; when a task is cancelled, the second such task cancels the shared token.
 */
public final class RemoteConfigInitTask implements Continuation {
    public final TaskCompletionSource result;
    public final AtomicBoolean otherTaskCompleted;
    public final CancellationTokenSource cancellation;
    public final int kind;

    public RemoteConfigInitTask(TaskCompletionSource result, AtomicBoolean otherTaskCompleted,
            CancellationTokenSource cancellation, int kind) {
        this.result = result;
        this.otherTaskCompleted = otherTaskCompleted;
        this.cancellation = cancellation;
        this.kind = kind;
    }

    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            result.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            result.trySetException(task.getException());
        } else if (otherTaskCompleted.getAndSet(true)) {
            cancellation.cancel();
        }
        return Tasks.forResult(null);
    }
}
