/*
 * Supplies Boolean.FALSE as a shared, argument-free function; invoke returns the same boxed value
 * on every call.
 */
package app.mapui;

import functions.Action;

import internal.Lambda;

public final class FalseSupplier extends Lambda implements Action {
    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    @Override // functions.Action
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public FalseSupplier(int arity) {
        super(arity);
    }
}
