/*
 * Collects the node constructor and setter functions from ComposeUiNode's companion into static
 * fields filled once at class load. The constructor and the key-hash setter are wrapped in
 * NodeFactory and KeyHashSetter, while the other three stay raw Function2 values.
 */
package uinode;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's Constructor and setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier). */
public final class NodeSetters {
    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final kotlin.jvm.functions.Function2<?, ?, ?> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final kotlin.jvm.functions.Function2<?, ?, ?> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final KeyHashSetter setKeyHash = new KeyHashSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final kotlin.jvm.functions.Function2<?, ?, ?> setModifier = ComposeUiNode.Companion.getSetModifier();

    private NodeSetters() {
    }
}
