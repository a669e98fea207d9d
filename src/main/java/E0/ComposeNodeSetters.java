package E0;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The layout-node constructor and setters of ComposeUiNode: b = Constructor, c = SetModifier,
 * d = SetResolvedCompositionLocals, e = SetMeasurePolicy, f = SetCompositeKeyHash.
 */
public final class ComposeNodeSetters {
    public static final NodeFactoryRef b = new NodeFactoryRef(ComposeUiNode.Companion.getConstructor());
    public static final ComposeLambda c = new ComposeLambda(ComposeUiNode.Companion.getSetModifier());
    public static final ComposeLambda d = new ComposeLambda(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeLambda e = new ComposeLambda(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeLambda f = new ComposeLambda(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private ComposeNodeSetters() {
    }
}
