/*
 * Runs submitted tasks one at a time on the wrapped executor, in submission order, with the queue
 * and the active task guarded by this object's lock.
 */
package workutil;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks one after another on an executor; scheduleNext starts the next queued task. */
public class SerialTaskExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new app.task.DispatchRunnable(-1, command, this));
        // A new task starts at once only when none is active; otherwise it waits in the queue
        // until scheduleNext is called again.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
