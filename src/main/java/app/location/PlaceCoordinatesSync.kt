/*
 * For each place and then each cid entry, writes formatted coordinates and a reverse-geocoded
 * address back into the same LocationData objects. Each step is awaited in turn.
 */
package app.location

import app.geo.parse.LocationData
import app.provider.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PlaceCoordinatesSync(
    private val cids: ArrayList<LocationData>,
    private val places: ArrayList<LocationData>,
    private val source: LocationRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sync()

    suspend fun sync() {
        // places + cids builds a new combined list, so all places are handled before any cid
        // entry.
        for (place in places + cids) {
            val latLong = place.toLatLng()
            // The coordinate format is read again for every entry, so a settings change during the
            // loop affects only later entries.
            val format = AppSettings.getCoordinatesTypeValue()
            val formattedLongitude = source.remoteSource.formatByType(latLong, format)
            place.setConvertedCoordinates(formattedLongitude)
            val re = source.geocodeSource.reverseGeocodeDevice(place.location)
            place.address = re.addressValue
        }
    }


}
