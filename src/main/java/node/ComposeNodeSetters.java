package node;

import androidx.compose.ui.node.ComposeUiNode;

import E0.ComposeLambda;
import E0.NodeFactoryRef;

/** ComposeUiNode.Companion's layout-node constructor and property setters, under long names. */
public final class ComposeNodeSetters {
    public static final NodeFactoryRef constructorRef = new NodeFactoryRef(ComposeUiNode.Companion.getConstructor());
    public static final ComposeLambda setMeasurePolicy = new ComposeLambda(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeLambda setLocalMap = new ComposeLambda(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeLambda setCompositeKeyHash = new ComposeLambda(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeLambda setModifier = new ComposeLambda(ComposeUiNode.Companion.getSetModifier());

    private ComposeNodeSetters() {
    }
}
