package Sa

import org.osmdroid.views.overlay.infowindow.InfoWindow

/** osmdroid's OverlayWithIW under its shrunk name: b is the title, c the info window (a() closes it). */
interface m_2 {
    var b: String?
    val c: InfoWindowRef?

    class InfoWindowRef(private val window: InfoWindow) {
        fun a() {
            window.close()
        }
    }
}
