/*
 * Exposes ComposeUiNode's companion object as one static field, read once at class load.
 */
package uinode;

/** androidx.compose.ui.node.ComposeUiNode: companion is its Companion. */
public final class UiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNode() {
    }
}
