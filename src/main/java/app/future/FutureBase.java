package app.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A ListenableFuture whose outcome is one value slot (the role of androidx concurrent-futures'
 * AbstractResolvableFuture): null while pending, then a value (NULL_VALUE for null), a Failure, a
 * Cancellation, or a FutureForwarder while it waits on another future. Listeners run once the
 * slot holds an outcome; get() waits for it.
 */
public abstract class FutureBase implements ListenableFuture {

    /** Stands for a null result in the value slot. */
    public static final Object NULL_VALUE = new Object();

    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    public volatile Object value;

    private final List<Object[]> listeners = new ArrayList<>();
    private boolean listenersRan;

    protected FutureBase() {
    }

    /** Compare-and-swap of a future's value slot. */
    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<FutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

        public boolean casValue(FutureBase future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    private static boolean isOutcome(Object localValue) {
        return localValue != null && !(localValue instanceof FutureForwarder);
    }

    @Override
    public final boolean isDone() {
        return isOutcome(value);
    }

    @Override
    public final boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        Object localValue = value;
        if (localValue == null || localValue instanceof FutureForwarder) {
            Cancellation cancellation = mayInterruptIfRunning
                    ? Cancellation.CAUSELESS_INTERRUPTED : Cancellation.CAUSELESS_CANCELLED;
            while (true) {
                if (ATOMIC_HELPER.casValue(this, localValue, cancellation)) {
                    complete(this);
                    if (localValue instanceof FutureForwarder) {
                        ((FutureForwarder) localValue).future.cancel(mayInterruptIfRunning);
                    }
                    return true;
                }
                localValue = value;
                if (isOutcome(localValue)) {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (!isDone()) {
                wait();
            }
        }
        return getDoneValue(value);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, TimeoutException, ExecutionException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, remaining);
            }
        }
        return getDoneValue(value);
    }

    private static Object getDoneValue(Object localValue) throws ExecutionException {
        if (localValue instanceof Cancellation) {
            CancellationException exception = new CancellationException("Task was cancelled.");
            exception.initCause(((Cancellation) localValue).cause);
            throw exception;
        }
        if (localValue instanceof Failure) {
            throw new ExecutionException(((Failure) localValue).exception);
        }
        return localValue == NULL_VALUE ? null : localValue;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        if (listener == null || executor == null) {
            throw new NullPointerException();
        }
        synchronized (listeners) {
            if (!listenersRan) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        execute(listener, executor);
    }

    private static void execute(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            System.err.println("RuntimeException while executing runnable " + listener + " with executor " + executor + ": " + e);
        }
    }

    /** Wakes the waiting get() calls and runs the listeners, once the slot holds an outcome. */
    public static void complete(FutureBase future) {
        synchronized (future) {
            future.notifyAll();
        }
        List<Object[]> toRun;
        synchronized (future.listeners) {
            if (future.listenersRan) {
                return;
            }
            future.listenersRan = true;
            toRun = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        for (Object[] entry : toRun) {
            execute((Runnable) entry[0], (Executor) entry[1]);
        }
    }

    /** The value slot content that copies the outcome of a finished future. */
    public static Object getFutureValue(ListenableFuture future) {
        if (future instanceof FutureBase) {
            Object v = ((FutureBase) future).value;
            if (v instanceof Cancellation && ((Cancellation) v).wasInterrupted) {
                return Cancellation.CAUSELESS_CANCELLED;
            }
            return v;
        }
        boolean wasCancelled = future.isCancelled();
        if (wasCancelled) {
            return Cancellation.CAUSELESS_CANCELLED;
        }
        try {
            Object v = getUninterruptibly(future);
            return v == null ? NULL_VALUE : v;
        } catch (ExecutionException exception) {
            return new Failure(exception.getCause());
        } catch (CancellationException cancellation) {
            return new Cancellation(false, cancellation);
        } catch (Throwable t) {
            return new Failure(t);
        }
    }

    private static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        Object localValue = value;
        String state;
        if (localValue instanceof Cancellation) {
            state = "CANCELLED";
        } else if (localValue instanceof Failure) {
            state = "FAILURE, cause=[" + ((Failure) localValue).exception + "]";
        } else if (isOutcome(localValue)) {
            state = "SUCCESS, result=[" + (localValue == NULL_VALUE ? null : localValue) + "]";
        } else {
            state = "PENDING";
        }
        return super.toString() + "[status=" + state + "]";
    }
}
