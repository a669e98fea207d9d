package lambdas

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize

/**
 * The bounds to bring into view (kind 11): the given rectangle, or when there is none the node's
 * whole size, in the node's own coordinates.
 */
class IndexedLambda(
    @JvmField val kind: Int,
    @JvmField val bounds: geometry.BoundsRect?,
    @JvmField val nodeInfo: node.ComposeNodeInfo,
) : () -> Rect {
    override fun invoke(): Rect =
        bounds?.let { Rect(it.left, it.top, it.right, it.bottom) }
            ?: Rect(androidx.compose.ui.geometry.Offset.Zero, nodeInfo.coordinates.size.toSize())
}
