package app.common

import org.osmdroid.views.overlay.ItemizedIconOverlay

/** Gestures on the OpenStreetMap favorite markers: taps are left to the map (not consumed). */
class FavoriteGestureListener(private val kind: Int) : ItemizedIconOverlay.OnItemGestureListener<Sa.k> {
    override fun onItemSingleTapUp(index: Int, item: Sa.k): Boolean = false

    override fun onItemLongPress(index: Int, item: Sa.k): Boolean = false
}
