package gestures

import androidx.fragment.app.Fragment
import org.oscim.layers.marker.ItemizedLayer
import org.oscim.layers.marker.MarkerInterface

/**
 * Gestures on a measure-point marker of [fragment]'s offline map. A tap on an existing point is
 * consumed, so the events layer below does not add a second point at the same spot.
 */
class MeasureGestureListener(private val fragment: Fragment) : ItemizedLayer.OnItemGestureListener<MarkerInterface> {
    override fun onItemSingleTapUp(index: Int, item: MarkerInterface?): Boolean = true

    override fun onItemLongPress(index: Int, item: MarkerInterface?): Boolean = false
}
