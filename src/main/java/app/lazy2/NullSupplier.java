/*
 * Zero-argument function that always returns null; the single INSTANCE, created with arity 0,
 * serves as LazyHolder's initializer.
 */
package app.lazy2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullSupplier extends Lambda implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public NullSupplier(int arity) {
        super(arity);
    }
}
