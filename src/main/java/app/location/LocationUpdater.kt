package app.location

import app.geo.parse.LocationData

class LocationUpdater(
    private val repository: LocationRepository,
    private val location: LocationData
) {
    suspend fun run() {
        // Publishes the raw location unformatted through the repository's shared result path.
        repository.emitLocationResult(Location2(location))
    }
}
