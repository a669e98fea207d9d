@file:Suppress("ClassName")

package T

import androidx.compose.ui.graphics.vector.PathNode

/**
 * androidx.compose.ui.graphics.vector.PathBuilder under its shrunk name: a is the node list;
 * f = moveTo, b = horizontalLineTo, c = horizontalLineToRelative, h = verticalLineToRelative,
 * a() = close.
 */
class S0_2(@Suppress("UNUSED_PARAMETER") capacity: Int) {
    @JvmField
    val a = ArrayList<Any?>()

    fun f(x: Float, y: Float) {
        a.add(PathNode.MoveTo(x, y))
    }

    fun b(x: Float) {
        a.add(PathNode.HorizontalTo(x))
    }

    fun c(dx: Float) {
        a.add(PathNode.RelativeHorizontalTo(dx))
    }

    fun h(dy: Float) {
        a.add(PathNode.RelativeVerticalTo(dy))
    }

    fun a() {
        a.add(PathNode.Close)
    }
}
