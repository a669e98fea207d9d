package app.map2

import android.graphics.Color
import android.location.Location
import app.map.util.MapHelper
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions

/**
 * The lazy values and the location callback of the Google map: 0 the highlighted marker icon, 1 the
 * current location marker, 2 the measure polyline, 3 the measure polygon, 4 the callback that gets
 * the device location when Street View is picked.
 */
class MapFragmentLambdas(private val fragment: MapFragment, private val kind: Int) : () -> Any?, (Location?) -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)
            1 -> fragment.mapView.addMarker(
                MarkerOptions()
                    .position(fragment.defaultPoint)
                    .icon(BitmapDescriptorFactory.defaultMarker())
                    .draggable(true)
            )
            2 -> fragment.mapView.addPolyline(
                PolylineOptions()
                    .add(fragment.defaultPoint)
                    .color(Color.argb(255, 0, 153, 255))
                    .width(6f)
            )
            3 -> fragment.mapView.addPolygon(
                PolygonOptions()
                    .add(fragment.defaultPoint)
                    .strokeColor(Color.argb(255, 0, 153, 255))
                    .strokeWidth(4f)
                    .fillColor(Color.argb(60, 0, 153, 255))
            )
            else -> throw IllegalStateException("No value for kind $kind")
        }
    }

    /** Street View opens once a device location is known; without one nothing happens. */
    override fun invoke(location: Location?): Any? {
        if (location != null && fragment.isAdded) {
            MapHelper.navigateToDestination(fragment)
        }
        return Unit
    }
}
