/*
 * Lets callers build Kotlin's read-only one-receiver property reference under this name, passing
 * arguments through unchanged.
 */
package internal;

/** kotlin.jvm.internal.PropertyReference1Impl under an invented name. */
public class PropertyRef extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
