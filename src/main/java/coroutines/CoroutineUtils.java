package coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx.coroutines helpers under an invented name. */
public final class CoroutineUtils {
    private static CoroutineScope scope;

    private CoroutineUtils() {
    }

    /**
     * The process-wide scope for work that outlives any screen: background dispatcher, and one
     * failing child does not cancel the others.
     */
    public static synchronized CoroutineScope getScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        }
        return scope;
    }

    /** A scope over the given context, with a Job added when it has none (CoroutineScope()). */
    public static scope.ContextScope newScope(kotlin.coroutines.CoroutineContext context) {
        return new scope.ContextScope(context);
    }

    /** SupervisorJob() with no parent. */
    public static kotlinx.coroutines.CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /**
     * launch with the defaults that the mask names: a null context is the empty one, and the job
     * starts at once (CoroutineStart.DEFAULT).
     */
    public static kotlinx.coroutines.Job launch(int defaultsMask, CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** CoroutineScope(context): a scope over the context, with a Job added when it has none. */
    public static CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** CompletableDeferred() with no parent. */
    public static kotlinx.coroutines.CompletableDeferred newCompletable() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    }
}
