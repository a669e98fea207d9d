package app.settings;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Task continuation that runs one Runnable once the previous task has completed (whatever its
 * outcome) and then continues with a task that has already succeeded with null, as Crashlytics'
 * serial worker chains its submissions. kind is the id of the caller's site (19: SerialExecutor).
 */
public final class RunnableContinuation implements Continuation {
    public final Runnable runnable;
    public final int kind;

    public RunnableContinuation(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final Object then(Task task) {
        runnable.run();
        return Tasks.forResult(null);
    }
}
