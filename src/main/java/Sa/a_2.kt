package Sa

import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.OverlayManager

/** The overlays of an overlay manager, top first, as the shrunk overlay iterable gave them. */
class a_2(private val manager: OverlayManager) : Iterable<Overlay?> {
    override fun iterator(): Iterator<Overlay?> = manager.overlaysReversed().iterator()
}
