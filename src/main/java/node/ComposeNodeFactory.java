package node;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion, which holds the node constructor and setters (see ComposeNodeSetters). */
public final class ComposeNodeFactory {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion instance = Companion;
    /** The same under the name the label dialog's row (app.dialog2.DialogContent) uses. */
    public static final ComposeNodeFactory FACTORY = new ComposeNodeFactory();

    private ComposeNodeFactory() {
    }
}
