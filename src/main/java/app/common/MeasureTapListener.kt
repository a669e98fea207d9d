package app.common

import app.map3.MapFragment
import org.osmdroid.views.overlay.ItemizedIconOverlay

/** Gestures on the OpenStreetMap measure point markers: taps are left to the map (not consumed). */
class MeasureTapListener(private val fragment: MapFragment, private val kind: Int) : ItemizedIconOverlay.OnItemGestureListener<Sa.k> {
    override fun onItemSingleTapUp(index: Int, item: Sa.k): Boolean = false

    override fun onItemLongPress(index: Int, item: Sa.k): Boolean = false
}
