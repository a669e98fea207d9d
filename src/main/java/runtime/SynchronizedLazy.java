package runtime;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Thin adapter for kotlin's SynchronizedLazyImpl (what {@code lazy(initializer)} returns): the
 * initializer runs once, under a lock, on the first read of the value.
 */
public final class SynchronizedLazy implements Lazy {
    private final Lazy delegate;

    public SynchronizedLazy(Function0 initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
