/*
 * Wraps a two-argument function and forwards each invoke call to it unchanged.
 */
package nodes;

/** One of ComposeUiNode's setters: (node, value) -> Unit. */
public final class NodeSetter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The raw type lets any setter be wrapped whatever its parameter types; invoke passes node and
     * value through without checks.
     */
    @SuppressWarnings("rawtypes")
    private final kotlin.jvm.functions.Function2 setter;

    @SuppressWarnings("rawtypes")
    public NodeSetter(kotlin.jvm.functions.Function2 setter) {
        this.setter = setter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
