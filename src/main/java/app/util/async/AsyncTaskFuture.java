/*
 * Hooks FutureTask completion so that a finished or cancelled background computation posts its
 * outcome to the main-thread handler exactly through AsyncTaskCompat.postResult.
 */
package app.util.async;

import tasks.TaskCallable;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class AsyncTaskFuture extends FutureTask {

    public final AsyncTaskCompat task;

    public AsyncTaskFuture(AsyncTaskCompat asyncTaskCompat, TaskCallable callable) {
        super(callable);
        this.task = asyncTaskCompat;
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        AsyncTaskCompat asyncTaskCompat = this.task;
        try {
            // get() does not block here, because done() runs only after the future has completed.
            Object object = get();
            // Posting is skipped whenever taskInvoked is set, both for a normal result and after
            // cancellation.
            if (asyncTaskCompat.taskInvoked.get()) {
                return;
            }
            asyncTaskCompat.postResult(object);
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e2) {
            // Background failures are rethrown unwrapped one level, so the thrown cause is the
            // computation's own exception.
            throw new RuntimeException("An error occurred while executing doInBackground()", e2.getCause());
        } catch (CancellationException unused) {
            if (asyncTaskCompat.taskInvoked.get()) {
                return;
            }
            // A cancelled future still posts, with a null result, so the handler can release
            // waiters and clear the loader's cancelling slot.
            asyncTaskCompat.postResult(null);
        } catch (Throwable th) {
            throw new RuntimeException("An error occurred while executing doInBackground()", th);
        }
    }
}
