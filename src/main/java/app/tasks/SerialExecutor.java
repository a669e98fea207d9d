/*
 * Runs work on a delegate ExecutorService, either directly through execute or in sequence through
 * submit, which chains each runnable after the previous task.
 */
package app.tasks;

import app.settings.RunnableContinuation;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {

  public final ExecutorService delegate;

  public final Object lock = new Object();

  // Guarded by lock.
  public Task tail = Tasks.forResult(null);

  public SerialExecutor(ExecutorService delegate) {
    this.delegate = delegate;
  }

  public final Task submit(Runnable r) {
    synchronized (lock) {
      // Each continuation starts only after the current tail completes, and updating tail under
      // the lock keeps concurrent submits in a single chain.
      tail =
          tail.continueWithTask(
              delegate, new RunnableContinuation(r, 19));
      return tail;
    }
  }

  @Override
  public final void execute(Runnable r) {
    // Bypasses the chain, so these runnables are not ordered against submitted ones.
    delegate.execute(r);
  }
}
