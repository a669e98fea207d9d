package app.common

import app.map3.MapFragment
import org.osmdroid.views.overlay.Marker

/** Drag listener of the OpenStreetMap current location marker: the drop position becomes the selected location. */
class FtpSessionHolder(private val fragment: MapFragment) : Marker.OnMarkerDragListener {
    override fun onMarkerDrag(marker: Marker) {
    }

    override fun onMarkerDragEnd(marker: Marker) {
        fragment.selectLocation(marker.position.latitude, marker.position.longitude)
    }

    override fun onMarkerDragStart(marker: Marker) {
    }
}
