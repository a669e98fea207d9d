package app.map2

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import app.measure.MeasureTools
import app.provider.AppSettings
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * Map and marker clicks of the Google map, handled once the map has loaded. A map click updates the
 * measured distance to the point. A marker click, while live location is shown, updates the
 * distance to a titled marker or drops a pin at an untitled one, and reports the click as handled.
 * The first load of the map marks it ready.
 */
class MapClickListener(val fragment: MapFragment) : GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMapLoadedCallback {

    /** First load of the map: the measure state is drawn, my-location shown when location is on. */
    override fun onMapLoaded() {
        MeasureTools.onMapLoaded(fragment)
        val locationManager = fragment.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            fragment.enableMyLocation(true)
        }
        fragment.mapReady = true
    }

    override fun onMapClick(point: LatLng) {
        if (fragment.mapReady) {
            MeasureTools.updateMeasureDistance(fragment, point)
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        if (fragment.mapReady && AppSettings.isShowLiveLocation()) {
            val title = marker.title
            if (!title.isNullOrEmpty()) {
                MeasureTools.updateMeasureDistance(fragment, marker.position)
            } else {
                MeasureTools.dropPin(fragment, marker.position)
            }
            return true
        }
        return false
    }
}
