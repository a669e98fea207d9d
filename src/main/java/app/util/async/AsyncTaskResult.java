package app.util.async;

/**
 * Message payload from a finished AsyncTaskCompat to MainThreadHandler: the task and its data.
 */
public final class AsyncTaskResult {
    public final AsyncTaskCompat task;
    public final Object[] data;

    public AsyncTaskResult(AsyncTaskCompat task, Object... data) {
        this.task = task;
        this.data = data;
    }
}
