package N8;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines.Dispatchers under its shrunk name: c = IO, a = Default. */
public final class P_2 {
    public static final CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();
    public static final U8.d_2 a = U8.d_2.INSTANCE;

    private P_2() {
    }
}
