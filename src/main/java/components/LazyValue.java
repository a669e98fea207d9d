/*
 * Computes a value on the first get and returns the cached one afterwards, using double-checked
 * locking on this object.
 */
package components;

/** A value made on first use. */
public final class LazyValue {
    private final java.util.function.Supplier<?> supplier;
    private volatile Object value;

    public LazyValue(java.util.function.Supplier<?> supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        Object result = value;
        // A null from the supplier is not cached, so the supplier runs again on the next get.
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = supplier.get();
                    value = result;
                }
            }
        }
        return result;
    }
}
