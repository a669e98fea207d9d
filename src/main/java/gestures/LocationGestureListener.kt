package gestures

import org.oscim.layers.marker.ItemizedLayer
import org.oscim.layers.marker.MarkerInterface

/**
 * Gestures on the current-location marker of the offline map. The marker takes none: returning
 * false lets the tap reach the map's events layer, which selects the point under it.
 * [kind] is the lambda-class kind the caller passes (3).
 */
class LocationGestureListener(private val kind: Int) : ItemizedLayer.OnItemGestureListener<MarkerInterface> {
    override fun onItemSingleTapUp(index: Int, item: MarkerInterface?): Boolean = false

    override fun onItemLongPress(index: Int, item: MarkerInterface?): Boolean = false
}
