/*
 * Exposes ComposeUiNode's companion as a static constant; the private constructor stops
 * instantiation.
 */
package nodes;

/** androidx.compose.ui.node.ComposeUiNode: COMPANION is its Companion. */
public final class NodeInfo {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;

    private NodeInfo() {
    }
}
