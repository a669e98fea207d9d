package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' Default dispatcher (DefaultScheduler) under an invented name. */
public final class DefaultDispatchers {
    public static final CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getDefault();

    private DefaultDispatchers() {
    }
}
