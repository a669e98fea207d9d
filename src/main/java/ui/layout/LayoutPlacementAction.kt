/*
 * Acts as the placement block of a layout. For each Placeable it calls LayoutUtils.placeChild with
 * the Measurable at the same index, the current layout direction, the width and height read from
 * the shared IntRefs, and the alignment values.
 */
package ui.layout

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.MeasureScope as LayoutDirectionProvider
import androidx.compose.ui.layout.Measurable as MeasurePolicyChild
import androidx.compose.ui.layout.Placeable.PlacementScope as MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * Places every measured child inside the layout bounds, using the child's
 * own parameters, the layout direction and the shared alignment.
 */
class LayoutPlacementAction(
    val placeables: Array<Placeable>,
    val placeableParams: List<MeasurePolicyChild>,
    val layoutDirectionProvider: LayoutDirectionProvider,
    val widthProvider: Ref.IntRef,
    val heightProvider: Ref.IntRef,
    val alignmentLines: AlignmentLineProvider
) : Lambda<Unit>(1), (MeasureScope) -> Unit {
    @Override
    override fun invoke(scope: MeasureScope) {
        // placeableParams needs an entry for every placeable index, or the lookup throws. Width
        // and height are read at placement time, so any values written into the refs after
        // measuring are the ones used.
        placeables.forEachIndexed { index, placeable ->
            LayoutUtils.placeChild(
                scope,
                placeable,
                placeableParams[index],
                layoutDirectionProvider.layoutDirection,
                widthProvider.element,
                heightProvider.element,
                alignmentLines.values
            )
        }
    }
}
