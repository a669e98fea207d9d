package N8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' BuildersKt under its shrunk name. */
public final class H_2 {
    private H_2() {
    }

    /**
     * launch with the defaults that the mask names: a null context is the empty one, and the job
     * starts at once (CoroutineStart.DEFAULT).
     */
    public static Job y(int defaultsMask, CoroutineScope scope, CoroutineContext context, Function2 block) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** CoroutineScope(context): a scope over the context, with a Job added when it has none. */
    public static CoroutineScope c(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** SupervisorJob() with no parent. */
    public static kotlinx.coroutines.CompletableJob d() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
