package Sa

import org.osmdroid.views.overlay.DefaultOverlayManager
import org.osmdroid.views.overlay.OverlayManager

/** osmdroid's DefaultOverlayManager under its shrunk name; it takes over the map view's overlays. */
class b_2(previous: OverlayManager) : DefaultOverlayManager(previous.tilesOverlay) {
    init {
        addAll(previous)
    }
}
