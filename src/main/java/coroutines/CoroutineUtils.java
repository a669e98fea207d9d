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
}
