/*
 * Base continuation that keeps its coroutine context and caches its intercepted form. intercepted
 * builds a DispatchedContinuation once when the context holds an interceptor and reuses it after
 * that. releaseIntercepted undoes this: it detaches any cancellable continuation still held by the
 * dispatched one and leaves a completed marker, so a later intercepted call returns the marker
 * instead of building a new one.
 */
package coroutines;

import kotlinxcoroutines.CancellableContinuationImpl;
import kotlinxcoroutines.CoroutineDispatcher;
import coroutinesinternal.DispatchedContinuation;
import coroutinesinternal.DispatchedContinuationKt;
import kotlincoroutines.ContextElement;
import kotlincoroutines.ContinuationInterceptor;
import kotlincoroutines.CoroutineContext;
import kotlincoroutines.CoroutineContinuation;
import kotlincoroutines.InterceptorKey;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import jvminternal.Intrinsics;

/**
 * Continuation that caches its intercepted form: a dispatched continuation when the
 * context has an interceptor, otherwise itself.
 */
public abstract class ContinuationBase extends BaseContinuationImpl {

    private final CoroutineContext _context;
    /**
     * Null until the first interception, then the cached result; transient, so it is not
     * serialized.
     */
    private transient CoroutineContinuation intercepted;

    public ContinuationBase(CoroutineContinuation completion, CoroutineContext _context) {
        super(completion);
        this._context = _context;
    }

    public ContinuationBase(CoroutineContinuation completion) {
        // Inherits the completion's context; with a null completion the context is null and
        // getContext fails its not-null check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext nonNull = this._context;
        Intrinsics.checkNotNull(nonNull);
        return nonNull;
    }

    public final CoroutineContinuation intercepted() {
        CoroutineContinuation result = intercepted;
        if (result == null) {
            // The interceptor found here is cast to CoroutineDispatcher, so the context's
            // interceptor must be a dispatcher.
            ContextElement element = (ContextElement) getContext().get(InterceptorKey.INSTANCE);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            if (interceptor != null) {
                result = new DispatchedContinuation((CoroutineDispatcher) interceptor, this);
            } else {
                result = this;
            }
            intercepted = result;
        }
        return result;
    }

    @Override
    public void releaseIntercepted() {
        CoroutineContinuation result = intercepted;
        // There is nothing to release when interception never happened or returned this
        // continuation itself.
        if (result != null && result != this) {
            ContextElement element = getContext().get(InterceptorKey.INSTANCE);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor context = (ContinuationInterceptor) element;
            DispatchedContinuation dsp = (DispatchedContinuation) result;
            AtomicReferenceFieldUpdater atomicRefUpdater;
            // Wait until the reusable continuation is no longer claimed.
            do {
                atomicRefUpdater = DispatchedContinuation.reusableCancellableContinuationUpdater;
            } while (atomicRefUpdater.get(dsp) == DispatchedContinuationKt.REUSABLE_CLAIMED);
            Object state = atomicRefUpdater.get(dsp);
            CancellableContinuationImpl cancellable;
            if (state instanceof CancellableContinuationImpl) {
                cancellable = (CancellableContinuationImpl) state;
            } else {
                cancellable = null;
            }
            // Only a CancellableContinuationImpl in the slot is detached; any other state is left
            // as it is.
            if (cancellable != null) {
                cancellable.detachChild();
            }
        }
        intercepted = CompletedContinuation.INSTANCE;
    }
}
