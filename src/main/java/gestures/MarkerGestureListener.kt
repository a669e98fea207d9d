package gestures

import org.oscim.layers.marker.ItemizedLayer
import org.oscim.layers.marker.MarkerInterface

/**
 * Gestures on a favorite marker of the offline map. A tap is not consumed, so the map's events
 * layer selects the tapped favorite's spot. [kind] is the lambda-class kind the caller passes (4).
 */
class MarkerGestureListener(private val kind: Int) : ItemizedLayer.OnItemGestureListener<MarkerInterface> {
    override fun onItemSingleTapUp(index: Int, item: MarkerInterface?): Boolean = false

    override fun onItemLongPress(index: Int, item: MarkerInterface?): Boolean = false
}
