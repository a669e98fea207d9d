package E0;

import kotlin.jvm.functions.Function2;

/** A setter of a layout-node property (node, value). */
public final class ComposeLambda implements Function2<Object, Object, kotlin.Unit>, node.ComposeLambda {
    private final Function2<Object, Object, kotlin.Unit> setter;

    @SuppressWarnings("unchecked")
    public ComposeLambda(Function2<?, ?, kotlin.Unit> setter) {
        this.setter = (Function2<Object, Object, kotlin.Unit>) setter;
    }

    @Override
    public kotlin.Unit invoke(Object node, Object value) {
        // Modifier and measure-policy values arrive in their shrunk wrappers.
        if (value instanceof f0.p_2) {
            value = f0.p_2.of(value);
        } else if (value instanceof D.LayoutPolicy) {
            value = ((D.LayoutPolicy) value).policy;
        }
        return setter.invoke(node, value);
    }
}
