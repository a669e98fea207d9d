package app.location

import app.geo.parse.LocationData
import app.provider.AppSettings

class PlaceCoordinatesSync(
    private val cids: ArrayList<LocationData>,
    private val places: ArrayList<LocationData>,
    private val source: LocationRepository
) {

    /**
     * Places are handled before cids. Each gets coordinates reformatted in the current setting's
     * format and its address replaced by reverse geocoding.
     */
    suspend fun sync() {
        for (place in places + cids) {
            val latLong = place.toLatLng()
            val format = AppSettings.getCoordinatesTypeValue2()
            val formattedLongitude = source.remoteSource.formatByType(latLong, format)
            place.setConvertedCoordinates(formattedLongitude)
            val re = source.geocodeSource.reverseGeocodeDevice(place.location)
            place.address = re.address
        }
    }


}
