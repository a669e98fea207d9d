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
    /** constructorRef and setLocalMap under the names the shop's list content uses. */
    public static final NodeFactoryRef constructor = constructorRef;
    public static final ComposeLambda setCompositionLocals = setLocalMap;
    /** The same under the names the coordinates list (app.dialog.CoordinatesListContent) uses. */
    public static final NodeFactoryRef nodeConstructor = constructorRef;
    public static final ComposeLambda setPolicy = setMeasurePolicy;
    public static final ComposeLambda setLocals = setLocalMap;
    public static final ComposeLambda setKey = setCompositeKeyHash;
    /** The same under the names the label dialog's row (app.dialog2.DialogContent) uses. */
    public static final NodeFactoryRef CONSTRUCTOR = constructorRef;
    public static final ComposeLambda SET_MEASURE_POLICY = setMeasurePolicy;
    public static final ComposeLambda SET_COMPOSITION_LOCALS = setLocalMap;
    public static final ComposeLambda SET_BLOCK = setCompositeKeyHash;
    public static final ComposeLambda SET_MODIFIER = setModifier;

    private ComposeNodeSetters() {
    }
}
