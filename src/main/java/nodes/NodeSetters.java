/*
 * Reads the layout-node constructor and four property setters from ComposeUiNode's companion once,
 * at class load, and wraps them in NodeFactory and NodeSetter for node creation and updates.
 */
package nodes;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's Constructor and setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier). */
public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    /**
     * SET_LOCALS wraps SetResolvedCompositionLocals, the setter for the composition locals
     * resolved at the node.
     */
    public static final NodeSetter SET_LOCALS = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_KEY = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SET_MODIFIER = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    private NodeSetters() {
    }
}
