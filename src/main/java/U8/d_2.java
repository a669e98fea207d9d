/*
 * A singleton coroutine dispatcher that hands every dispatch check and every dispatched block to
 * Dispatchers.Default, so work sent through it runs on the default pool.
 */
package U8;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' DefaultScheduler (Dispatchers.Default) under its shrunk name. */
public final class d_2 extends CoroutineDispatcher {
    /**
     * The private constructor leaves this as the single instance.
     */
    public static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getDefault().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public String toString() {
        // Reports the name of the dispatcher it forwards to.
        return "Dispatchers.Default";
    }
}
