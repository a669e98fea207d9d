package node;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion, which holds the node constructor and setters (see ComposeNodeSetters). */
public final class ComposeNodeFactory {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private ComposeNodeFactory() {
    }
}
