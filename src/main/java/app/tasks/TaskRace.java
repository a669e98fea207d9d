/*
 * Combines two tasks into one result task that a shared handler settles.
 */
package app.tasks;

import remoteconfig.RemoteConfigInitTask;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskRace {
  public static final executor.Continuation passThrough = new executor.Continuation(1);

  public static Task race(Task t1, Task t2) {
    CancellationTokenSource ts = new CancellationTokenSource();
    // The completion source is tied to the token, so cancelling ts cancels the returned task.
    TaskCompletionSource tcs = new TaskCompletionSource(ts.getToken());
    AtomicBoolean finished = new AtomicBoolean(false);

    RemoteConfigInitTask losingHandler =
        new RemoteConfigInitTask(tcs, finished, ts, 3);

    // Both tasks get the same handler on passThrough, sharing the completion source, the flag and
    // the token source.
    t1.continueWithTask(passThrough, losingHandler);
    t2.continueWithTask(passThrough, losingHandler);

    return tcs.getTask();
  }
}
