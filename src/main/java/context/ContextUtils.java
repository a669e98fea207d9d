package context;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus under an invented name: combine(a, b) = a + b. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
