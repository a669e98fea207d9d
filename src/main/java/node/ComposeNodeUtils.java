package node;

import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

/**
 * Modifier-node helpers: getNodeInfo = requireLayoutCoordinates; getNodeLocal reads a modifier
 * local that an ancestor provides (null when the node reads no modifier locals).
 */
public final class ComposeNodeUtils {
    private ComposeNodeUtils() {
    }

    public static ComposeNodeInfo getNodeInfo(DelegatableNode node) {
        return new ComposeNodeInfo(DelegatableNodeKt.requireLayoutCoordinates(node));
    }

    public static Object getNodeLocal(DelegatableNode node, ModifierLocal<?> key) {
        if (node instanceof ModifierLocalModifierNode) {
            return ((ModifierLocalModifierNode) node).getCurrent(key);
        }
        return null;
    }
}
