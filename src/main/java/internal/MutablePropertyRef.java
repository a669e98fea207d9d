/*
 * Lets callers build Kotlin's mutable one-receiver property reference under this name, passing
 * every argument through unchanged.
 */
package internal;

/** kotlin.jvm.internal.MutablePropertyReference1Impl under an invented name. */
public class MutablePropertyRef extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public MutablePropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
