/*
 * Resolves an address string to a location, emitting parsed coordinates directly and falling back
 * to geocoding.
 */
package app.location

import app.geo.parse.CoordinateParser
import app.geo.parse.LocationData

class AddressGeocoder(
    private val repository: LocationRepository,
    private val address: String
) {
    suspend fun run() {
        val parsed = CoordinateParser.parseCoordinateString(address, repository.currentLocation.getLatLng())
        // A non-finite latitude or longitude counts as a failed parse and sends the text to
        // geocoding instead.
        if (parsed.latLng.latitude.isFinite() && parsed.latLng.longitude.isFinite())
            repository.emitLocationResult(
                Location(LocationData(parsed.latLng.latitude, parsed.latLng.longitude))
            )
        else
            repository.placesSource.geocodeAndEmit(address)
    }
}
