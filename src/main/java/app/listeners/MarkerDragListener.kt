package app.listeners

import app.map2.MapFragment
import app.measure.MeasureTools
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Drag listener of the Google map's markers (kind 3): a drag moves the measure point under the
 * marker; the drop closes the location markers' info windows, removes the point at the drop
 * position and refreshes the current marker's open info window.
 */
class MarkerDragListener(private val owner: MapFragment, private val kind: Int) : GoogleMap.OnMarkerDragListener {

    override fun onMarkerDragStart(marker: Marker) {
    }

    override fun onMarkerDrag(marker: Marker) {
        MeasureTools.dragMarker(owner, marker.position)
    }

    override fun onMarkerDragEnd(marker: Marker) {
        val position = marker.position
        for (locationMarker in owner.locationMarkers) {
            locationMarker.hideInfoWindow()
        }
        owner.removeMarker(position)
        if (owner.getCurrentMarker().isInfoWindowShown) {
            owner.getCurrentMarker().hideInfoWindow()
            owner.getCurrentMarker().showInfoWindow()
        }
    }
}
