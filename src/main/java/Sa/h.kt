package Sa

import android.graphics.drawable.Drawable
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * osmdroid's Marker under its shrunk name: f/g the anchor, d the icon, h() the default icon,
 * i(point) the position (e reads it), j draggable, l the drag listener.
 */
class h(mapView: MapView) : Marker(mapView), m_2 {
    var f: Float
        get() = mAnchorU
        set(value) { mAnchorU = value }
    var g: Float
        get() = mAnchorV
        set(value) { mAnchorV = value }
    var d: Drawable?
        get() = mIcon
        set(value) { icon = value }
    val e: GeoPoint
        get() = mPosition
    var j: Boolean
        get() = mDraggable
        set(value) { mDraggable = value }
    var l: OnMarkerDragListener?
        get() = mOnMarkerDragListener
        set(value) { mOnMarkerDragListener = value }

    override var b: String?
        get() = mTitle
        set(value) { mTitle = value }
    override val c: m_2.InfoWindowRef?
        get() = mInfoWindow?.let { m_2.InfoWindowRef(it) }

    fun h() {
        setDefaultIcon()
    }

    fun i(point: GeoPoint) {
        position = point
    }
}
