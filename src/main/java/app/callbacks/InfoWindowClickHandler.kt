package app.callbacks

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/** Closes a marker's info window when it is tapped. */
class InfoWindowClickHandler(private val kind: Int) : GoogleMap.OnInfoWindowClickListener {
    override fun onInfoWindowClick(marker: Marker) {
        marker.hideInfoWindow()
    }
}
