package Sa

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.ScaleBarOverlay

/**
 * osmdroid's ScaleBarOverlay under its shrunk name (inferred): b/c the x/y offset of the bar,
 * i the minimum zoom it shows at, q centred.
 */
class o_2(mapView: MapView) : ScaleBarOverlay(mapView) {
    private var offsetX = 0
    private var offsetY = 0

    var b: Int
        get() = offsetX
        set(value) { offsetX = value; setScaleBarOffset(offsetX, offsetY) }
    var c: Int
        get() = offsetY
        set(value) { offsetY = value; setScaleBarOffset(offsetX, offsetY) }
    var i: Double = 0.0
        set(value) { field = value; setMinZoom(value) }
    var q: Boolean = false
        set(value) { field = value; setCentred(value) }
}
