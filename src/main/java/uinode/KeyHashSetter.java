/*
 * Wraps one two-argument function and forwards each invoke to it, so the key-hash setter has a
 * typed Function2 shape that ComposeUpdater can hand to composer.apply.
 */
package uinode;

/** ComposeUiNode.SetCompositeKeyHash: writes the compound key hash into the node. */
public final class KeyHashSetter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @SuppressWarnings("rawtypes")
    private final kotlin.jvm.functions.Function2 setter;

    @SuppressWarnings("rawtypes")
    public KeyHashSetter(kotlin.jvm.functions.Function2 setter) {
        this.setter = setter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object node, Object hash) {
        return setter.invoke(node, hash);
    }
}
