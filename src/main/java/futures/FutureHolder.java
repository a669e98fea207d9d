/*
 * Wraps a FutureState as the ListenableFuture handed to consumers and holds its completer only
 * weakly. Every query and listener call passes straight to the inner future. Only cancel adds
 * work: it tells a still-reachable completer, which clears its tag and future and resolves its
 * cancellation future.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * CallbackToFutureAdapter.SafeFuture under an invented name: the future handed out, backed by
 * future; cancelling it tells the completer's cancellation listeners.
 */
public final class FutureHolder implements ListenableFuture<Object> {
    /**
     * Weak so this future does not keep the completer alive; once it is collected, pendingToString
     * says so and cancel skips the listeners.
     */
    public final WeakReference<FutureBuilder> completerRef;
    public final FutureState future = new FutureState() {
        @Override
        protected String pendingToString() {
            FutureBuilder completer = completerRef.get();
            if (completer == null) {
                return "Completer object has been garbage collected, future will fail soon";
            }
            // Shown inside toString while the future is pending; a tag of 42 reads tag=[42].
            return "tag=[" + completer.tag + "]";
        }
    };

    public FutureHolder(FutureBuilder completer) {
        this.completerRef = new WeakReference<>(completer);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        FutureBuilder completer = completerRef.get();
        boolean cancelled = future.cancel(mayInterruptIfRunning);
        // Listeners fire only when this call really cancelled; a future already set, failed or
        // cancelled gives false and leaves the completer alone.
        if (cancelled && completer != null) {
            completer.fireCancellationListeners();
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public String toString() {
        return future.toString();
    }
}
