package app.provider

import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Lazy values of the Google map that need no fragment: 17 the icon of the current location marker
 * while it is not tracking, 18 the icon of the measure point markers.
 */
class LazyProviders(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            17 -> BitmapDescriptorFactory.defaultMarker()
            18 -> BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)
            else -> throw IllegalStateException("No value for kind $kind")
        }
    }
}
