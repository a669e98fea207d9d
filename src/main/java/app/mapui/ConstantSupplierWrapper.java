/*
 * Presents the shared FalseSupplier as the function behind an adapter, so equality and hashing
 * follow that single delegate.
 */
package app.mapui;

import internal.FunctionAdapter;

import runtime.Function;

public final class ConstantSupplierWrapper implements FunctionAdapter {
    @Override // internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return FalseSupplier.INSTANCE;
    }

    public final boolean equals(Object obj) {
        // Only another ConstantSupplierWrapper can match, and its delegate is always
        // FalseSupplier.INSTANCE, so any two instances are equal and share one hash code.
        if (!(obj instanceof ConstantSupplierWrapper) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return FalseSupplier.INSTANCE.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return FalseSupplier.INSTANCE.hashCode();
    }
}
