@file:Suppress("ClassName")

package s0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.ui.graphics.vector.ImageVector.Builder as the shrunk code makes it: (name,
 * defaultWidth dp, defaultHeight dp, viewportWidth, viewportHeight, tintColor, tintBlendMode,
 * autoMirror, default mask); b() builds the vector, a(builder, nodes, fill) adds one path.
 */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    @JvmField
    val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 == 0) m0.t_2.color(tintColor) else androidx.compose.ui.graphics.Color.Unspecified,
        autoMirror = if (mask and 128 == 0) autoMirror else false,
    )

    fun b(): f_2 = f_2(builder.build())

    companion object {
        /** addPath(nodes, fill = brush): nodes are PathNodes or the shrunk code's path steps. */
        @JvmStatic
        fun a(builder: e_2, nodes: List<*>, fill: Any?) {
            val brush: Brush? = when (fill) {
                is m0.O -> fill.toBrush()
                is Brush -> fill
                else -> null
            }
            builder.builder.addPath(nodes.map { PathStep.toNode(it) }, fill = brush)
        }
    }
}

/** One step of a vector path as the shrunk code writes it; [toNode] gives the real PathNode. */
abstract class PathStep {
    abstract fun node(): PathNode

    companion object {
        @JvmStatic
        fun toNode(step: Any?): PathNode = when (step) {
            is PathNode -> step
            is PathStep -> step.node()
            else -> throw IllegalArgumentException("not a path step: $step")
        }
    }
}

/** PathNode.MoveTo. */
class n_2(@JvmField val x: Float, @JvmField val y: Float) : PathStep() {
    override fun node(): PathNode = PathNode.MoveTo(x, y)
}

/** PathNode.RelativeLineTo. */
class u_2(@JvmField val dx: Float, @JvmField val dy: Float) : PathStep() {
    override fun node(): PathNode = PathNode.RelativeLineTo(dx, dy)
}

/** PathNode.VerticalTo. */
class A_2(@JvmField val y: Float) : PathStep() {
    override fun node(): PathNode = PathNode.VerticalTo(y)
}

/** PathNode.Close as the shrunk code holds it: j_2.c. */
object j_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}

/** The default path fill type (PathFillType.NonZero). */
object G_2 {
    @JvmField
    val a: Int = 0
}
