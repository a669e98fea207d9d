/*
 * Wraps a no-argument function that makes layout nodes, so it can be passed as this type.
 */
package E0;

import kotlin.jvm.functions.Function0;

/** The constructor of a layout node (ComposeUiNode.Constructor). */
public final class NodeFactoryRef implements Function0<Object>, node.NodeFactoryRef {
    private final Function0<?> factory;

    public NodeFactoryRef(Function0<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        // Each call goes straight to the wrapped factory and returns whatever it returns.
        return factory.invoke();
    }
}
