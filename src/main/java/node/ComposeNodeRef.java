package node;

import androidx.compose.ui.node.DelegatableNode;

/** A Compose modifier node (DelegatableNode) that asks to be brought into view. */
public interface ComposeNodeRef extends DelegatableNode {
}
