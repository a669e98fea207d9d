@file:Suppress("ClassName")

package D

import T.p_2
import T.runComposable
import androidx.compose.foundation.layout.Box

/** Shrunk BoxKt: a = Box(modifier) with no content. */
object o_2 {
    @JvmStatic
    fun a(modifier: Any?, composer: p_2, changed: Int) {
        runComposable(composer) { Box(f0.p_2.of(modifier)) }
    }

    /**
     * Added for app/labels (LabelScreen, LabelScreenSlots): e = the Box measure policy for
     * [alignment] (maybeCachedBoxMeasurePolicy): children are measured with the incoming
     * constraints (minimums dropped unless [propagateMinConstraints]), the box takes the largest
     * child size within the constraints and places each child by [alignment].
     */
    @JvmStatic
    fun e(alignment: f0.h, propagateMinConstraints: Boolean): C0.F_2 =
        C0.F_2(BoxMeasurePolicy(alignment, propagateMinConstraints))
}

/** The Box measure policy (see [o_2.e]); equal for equal alignment and flag. */
private data class BoxMeasurePolicy(
    val alignment: androidx.compose.ui.Alignment,
    val propagateMinConstraints: Boolean,
) : androidx.compose.ui.layout.MeasurePolicy {
    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: androidx.compose.ui.unit.Constraints,
    ): androidx.compose.ui.layout.MeasureResult {
        val childConstraints = if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(childConstraints) }
        val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
        val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
        return layout(width, height) {
            placeables.forEach { placeable ->
                placeable.place(
                    alignment.align(
                        androidx.compose.ui.unit.IntSize(placeable.width, placeable.height),
                        androidx.compose.ui.unit.IntSize(width, height),
                        layoutDirection,
                    )
                )
            }
        }
    }
}
