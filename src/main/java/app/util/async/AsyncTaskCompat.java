/*
 * Runs one TaskLoader job on a shared thread pool and delivers its result on the main thread. The
 * constructor wraps a TaskCallable in an AsyncTaskFuture. That future's completion calls
 * postResult, which sends message 1 to a lazily created shared MainThreadHandler. That handler
 * then updates the loader, counts down latch and marks status finished. run() only asks the loader
 * to execute its pending task.
 */
package app.util.async;

import loader.TaskLoader;

import tasks.TaskCallable;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskCompat implements Runnable {

    /**
     * Starts at 1; MainThreadHandler sets it to 3 once the result message is handled.
     */
    public volatile int status;

    /**
     * Counted down once by MainThreadHandler, in a finally block, after the result has been
     * handled.
     */
    public final CountDownLatch latch;

    public final TaskLoader loader;

    /**
     * Read by MainThreadHandler to choose between the cancelled and the delivering path.
     */
    public final AtomicBoolean cancelled;

    /**
     * When set, AsyncTaskFuture.done posts nothing.
     */
    public final AtomicBoolean taskInvoked;

    public final TaskCallable worker;

    public final AsyncTaskFuture future;

    public static MainThreadHandler mainHandler;

    /**
     * Keeps 5 core threads and lets extra threads idle for 1 second. Because the queue holds 10
     * tasks, threads beyond 5 are started only after 10 tasks are waiting. Once 128 threads run
     * and the queue is full, submission is rejected.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            5, 128, 1, TimeUnit.SECONDS, new LinkedBlockingQueue(10), new NamedThreadFactory(0));

    public static volatile ThreadPoolExecutor defaultExecutor = executor;

    public AsyncTaskCompat(TaskLoader taskLoader) {
        this.loader = taskLoader;
        this.status = 1;
        this.cancelled = new AtomicBoolean();
        this.taskInvoked = new AtomicBoolean();
        this.worker = new TaskCallable(this, 4);
        AsyncTaskFuture asyncTaskFuture = new AsyncTaskFuture(this, this.worker);
        this.future = asyncTaskFuture;
        this.latch = new CountDownLatch(1);
    }

    public final void postResult(Object result) {
        Handler handler;
        // Class-level lock so that concurrent completions create at most one handler and all share
        // it.
        synchronized (AsyncTaskCompat.class) {
            if (mainHandler == null) {
                mainHandler = new MainThreadHandler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        // Message code 1 is the one MainThreadHandler treats as a finished result.
        handler.obtainMessage(1, new AsyncTaskResult(this, result)).sendToTarget();
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.loader.executePendingTask();
    }
}
