package delegates;

import core.LazyValue;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Lazy values (kotlin.LazyKt): lazy = synchronized, lazyWithMode = with the given thread-safety mode. */
public final class LazyKt {
    private LazyKt() {
    }

    public static LazyValue lazy(Function0 initializer) {
        return new LazyValue(kotlin.LazyKt.lazy(initializer));
    }

    public static LazyValue lazyWithMode(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(kotlin.LazyKt.lazy(mode, initializer));
    }
}
