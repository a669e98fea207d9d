package executors;

/** androidx.work's TaskExecutor (WorkManager's background executor) under an invented name. */
public final class TaskExecutor {
    public final androidx.work.impl.utils.taskexecutor.TaskExecutor executor;

    public TaskExecutor(androidx.work.impl.utils.taskexecutor.TaskExecutor executor) {
        this.executor = executor;
    }

    public void executeOnTaskThread(Runnable runnable) {
        executor.executeOnTaskThread(runnable);
    }
}
