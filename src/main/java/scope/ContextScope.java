/*
 * Wraps a coroutine context as a CoroutineScope that is sure to hold a Job, so cancelling the
 * scope reaches the coroutines launched in it.
 */
package scope;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' ContextScope (what CoroutineScope(context) makes) under an invented name. */
public final class ContextScope implements CoroutineScope {
    private final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext context) {
        // A Job already in the context is kept; otherwise a new Job with no parent is added, and
        // cancelling it touches only this scope's children.
        this.coroutineContext = context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ")";
    }
}
