/*
 * Base continuation that keeps its coroutine context and caches its intercepted form. intercepted
 * builds a DispatchedContinuation once when the context holds an interceptor and reuses it after
 * that. releaseIntercepted undoes this: it detaches any cancellable continuation still held by the
 * dispatched one and leaves a completed marker, so a later intercepted call returns the marker
 * instead of building a new one.
 */
package coroutines;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutinesinternal.DispatchedContinuation;
import coroutinesinternal.DispatchedContinuationKt;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlincoroutines.InterceptorKey;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

/**
 * Continuation that caches its intercepted form: a dispatched continuation when the
 * context has an interceptor, otherwise itself.
 */
public abstract class ContinuationBase extends ContinuationImpl {

    private final CoroutineContext _context;
    /**
     * Null until the first interception, then the cached result; transient, so it is not
     * serialized.
     */
    private transient Continuation intercepted;

    public ContinuationBase(Continuation completion, CoroutineContext _context) {
        super(completion);
        this._context = _context;
    }

    public ContinuationBase(Continuation completion) {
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

    // Kotlin's ContinuationImpl (the base, so that kotlinx.coroutines dispatches these continuations)
    // already has a final intercepted(); this copy of it keeps its own cache under another name.
    public final Continuation interceptedCached() {
        Continuation result = intercepted;
        if (result == null) {
            // The interceptor found here is cast to CoroutineDispatcher, so the context's
            // interceptor must be a dispatcher.
            Element element = (Element) getContext().get(InterceptorKey.INSTANCE);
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
        Continuation result = intercepted;
        // There is nothing to release when interception never happened or returned this
        // continuation itself.
        if (result != null && result != this) {
            Element element = getContext().get(InterceptorKey.INSTANCE);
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
                cancellable.detachChild$kotlinx_coroutines_core();
            }
        }
        intercepted = CompletedContinuation.INSTANCE;
        // Releases what the base class intercepted (kotlinx dispatches through that one).
        super.releaseIntercepted();
    }
}
