package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/** Runs tasks on an executor with at most permits tasks at a time; scheduleNext starts waiting ones. */
public final class ThrottledExecutor implements Executor {
    private final Executor executor;
    public final Semaphore permits;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public ThrottledExecutor(Executor executor, int concurrency) {
        this.executor = executor;
        this.permits = new Semaphore(concurrency);
    }

    @Override
    public synchronized void execute(Runnable command) {
        queue.add(new app.task.DispatchRunnable(18, this, command));
        scheduleNext();
    }

    public synchronized void scheduleNext() {
        while (!queue.isEmpty() && permits.tryAcquire()) {
            executor.execute(queue.poll());
        }
    }
}
