package coroutinesinternal;

import kotlinx.coroutines.internal.Symbol;

/**
 * Thin adapter for kotlinx.coroutines.internal.DispatchedContinuationKt: the marker a dispatched
 * continuation's reusable slot holds while a suspension claims it.
 */
public final class DispatchedContinuationKt {
    public static final Symbol REUSABLE_CLAIMED = kotlinx.coroutines.internal.DispatchedContinuationKt.REUSABLE_CLAIMED;

    private DispatchedContinuationKt() {
    }
}
