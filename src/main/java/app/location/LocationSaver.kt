/*
 * Formats the given location's point with the coordinate type from settings and emits the result
 * on the state flow.
 */
package app.location

import app.geo.parse.LocationData

class LocationSaver(
    private val repository: LocationRepository,
    private val location: LocationData
) {
    suspend fun run() {
        val formatted = repository.remoteSource.formatByType(location.getLatLng(), app.provider.AppSettings.INSTANCE.coordinatesTypeValue2)
        repository.stateFlow.emit(formatted)
    }
}
