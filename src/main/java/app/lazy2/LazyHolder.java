/*
 * Holds one shared synchronized lazy value whose initializer, NullSupplier.INSTANCE, yields null.
 */
package app.lazy2;

import runtime.SynchronizedLazy;

public abstract class LazyHolder {
    public static final SynchronizedLazy sharedState =
            new SynchronizedLazy(NullSupplier.INSTANCE);
}
