package loader;

import androidx.lifecycle.MutableLiveData;

import app.util.async.AsyncTaskCompat;

/**
 * Loader that computes its data on a background task and delivers it to liveData on the main
 * thread (the shape of androidx AsyncTaskLoader that app.util.async drives). Only one task runs at
 * a time; a newer task waits while an older one is being cancelled.
 */
public abstract class TaskLoader {
    public AsyncTaskCompat task;
    public AsyncTaskCompat cancellingTask;
    public boolean abandoned;
    public MutableLiveData liveData;

    /** Computes the result on the background thread. */
    public abstract Object loadInBackground();

    /** Starts the current task on the task executor unless a cancelled one is still finishing. */
    public void executePendingTask() {
        AsyncTaskCompat pending = this.task;
        if (this.cancellingTask != null || pending == null) {
            return;
        }
        if (pending.status != 1) {
            // 2: already running, 3: finished; either way it cannot be started again.
            return;
        }
        pending.status = 2;
        AsyncTaskCompat.defaultExecutor.execute(pending.future);
    }
}
