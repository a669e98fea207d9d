package N8;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines.Dispatchers under its shrunk name: c = IO. */
public final class P_2 {
    public static final CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();

    private P_2() {
    }
}
