package Ja;

import kotlin.coroutines.CoroutineContext;

/** Shrunk kotlinx.coroutines helpers: b0(a, b) = CoroutineContext.plus (a + b). */
public final class a_2 {
    private a_2() {
    }

    public static CoroutineContext b0(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
