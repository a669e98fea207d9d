package Ra

import org.osmdroid.api.IGeoPoint
import org.osmdroid.views.MapController

/** osmdroid's MapController under its shrunk name: a is the map view, a(point) animates to the point. */
class f_2(mapView: k) : MapController(mapView) {
    val a: k = mapView

    fun a(point: IGeoPoint) {
        animateTo(point)
    }
}
