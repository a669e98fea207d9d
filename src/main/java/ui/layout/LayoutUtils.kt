package ui.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

object LayoutUtils {
    /**
     * Places one measured child inside a box of boxWidth x boxHeight at the given alignment, as
     * Box's placeInBox does: the alignment turns the child's and the box's sizes into the child's
     * offset for the layout direction. (The per-child Modifier.align data of foundation's Box is
     * private to that library, so the box alignment applies to every child.)
     */
    @JvmStatic
    fun placeChild(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        measurable: Measurable,
        layoutDirection: LayoutDirection,
        boxWidth: Int,
        boxHeight: Int,
        alignment: Alignment,
    ) {
        val position = alignment.align(
            IntSize(placeable.width, placeable.height),
            IntSize(boxWidth, boxHeight),
            layoutDirection,
        )
        with(scope) { placeable.place(position) }
    }
}
