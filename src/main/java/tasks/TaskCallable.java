package tasks;

import android.os.Binder;
import android.os.Process;

import java.util.concurrent.Callable;

import app.util.async.AsyncTaskCompat;

/**
 * The background body of an AsyncTaskCompat (kind 4): marks the task as invoked, loads on a
 * background-priority thread and posts the result (or null) to the main thread.
 */
public final class TaskCallable implements Callable {
    public final AsyncTaskCompat task;
    public final int kind;

    public TaskCallable(AsyncTaskCompat task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        task.taskInvoked.set(true);
        Object result = null;
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            result = task.loader.loadInBackground();
            Binder.flushPendingCommands();
        } catch (Throwable t) {
            task.cancelled.set(true);
            throw t;
        } finally {
            task.postResult(result);
        }
        return result;
    }
}
