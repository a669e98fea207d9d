package Sa

import android.graphics.drawable.Drawable
import org.osmdroid.api.IGeoPoint
import org.osmdroid.views.overlay.OverlayItem

/** osmdroid's OverlayItem under its shrunk name: a the point, b the marker drawable, c the hotspot place (ordinal). */
class k(point: IGeoPoint) : OverlayItem(null, null, point) {
    val a: IGeoPoint
        get() = mGeoPoint
    var b: Drawable?
        get() = mMarker
        set(value) { setMarker(value) }
    var c: Int
        get() = markerHotspot.ordinal
        set(value) { markerHotspot = HotspotPlace.values()[value] }
}
