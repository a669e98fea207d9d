package relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireView

/**
 * The responder used when no ancestor provides one (Compose's AndroidBringIntoViewParent): asks
 * the hosting Android view to show the rectangle (View.requestRectangleOnScreen).
 */
class DefaultViewResponder(private val node: DelegatableNode) : ViewResponder {
    override suspend fun respond(child: node.ComposeNodeInfo, bounds: () -> Rect?) {
        val offset = child.coordinates.positionInRoot()
        val rect = bounds()?.translate(offset) ?: return
        node.requireView().requestRectangleOnScreen(
            android.graphics.Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()),
            false,
        )
    }
}
