package coroutinesinternal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The intercepted form that coroutines.ContinuationBase builds for a continuation whose context holds a
 * dispatcher. Resuming it goes through kotlinx's own DispatchedContinuation (what the dispatcher's
 * interceptContinuation returns), so the continuation runs on the dispatcher. The reusable slot (a
 * CancellableContinuationImpl kept for reuse, or REUSABLE_CLAIMED while a suspension claims it) is
 * read and written through reusableCancellableContinuationUpdater, as kotlinx keeps it.
 */
public final class DispatchedContinuation implements Continuation {
    public static final AtomicReferenceFieldUpdater reusableCancellableContinuationUpdater =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "reusableCancellableContinuation");

    public final CoroutineDispatcher dispatcher;
    public final Continuation continuation;
    private final Continuation dispatched;
    public volatile Object reusableCancellableContinuation;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.dispatched = dispatcher.interceptContinuation(continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        dispatched.resumeWith(result);
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + continuation + ']';
    }
}
