/*
 * Exposes the ComposeUiNode companion as one static field, read when the class loads.
 */
package E0;

import androidx.compose.ui.node.ComposeUiNode;

/** g = ComposeUiNode.Companion. */
public final class ComposeNodeFactory {
    public static final ComposeUiNode.Companion g = ComposeUiNode.Companion;

    private ComposeNodeFactory() {
    }
}
