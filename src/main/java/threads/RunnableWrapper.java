package threads;

import android.os.Process;

/**
 * Runs the wrapped runnable on a background-priority thread (what the continuation executor's
 * thread factory wraps each task with).
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable delegate;

    public RunnableWrapper(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        delegate.run();
    }
}
