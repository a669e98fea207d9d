package N8;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' CoroutineScope under its shrunk name: {@code c} is getCoroutineContext. */
public interface G_2 extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext c() {
        return getCoroutineContext();
    }
}
