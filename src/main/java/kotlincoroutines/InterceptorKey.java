package kotlincoroutines;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * Thin adapter: the context key of the continuation interceptor (kotlin's ContinuationInterceptor.Key),
 * read by the callers as InterceptorKey.INSTANCE.
 */
public final class InterceptorKey {
    public static final CoroutineContext.Key INSTANCE = ContinuationInterceptor.Key;

    private InterceptorKey() {
    }
}
