/*
 * Wraps a no-argument function and calls it each time invoke runs, returning whatever it produces.
 */
package nodes;

/** ComposeUiNode.Constructor: makes a layout node for composer.createNode. */
public final class NodeFactory implements kotlin.jvm.functions.Function0<Object> {
    private final kotlin.jvm.functions.Function0<?> constructor;

    public NodeFactory(kotlin.jvm.functions.Function0<?> constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object invoke() {
        return constructor.invoke();
    }
}
