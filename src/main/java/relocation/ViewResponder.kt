package relocation

import androidx.compose.ui.geometry.Rect

/**
 * Compose's BringIntoViewParent under an invented name: brings the rectangle that [bounds] gives
 * (in the child's coordinates, [child]) into view, suspending until it has.
 */
interface ViewResponder {
    suspend fun respond(child: node.ComposeNodeInfo, bounds: () -> Rect?)
}
