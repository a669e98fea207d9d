/*
 * Emits the chosen location data as the new location result, then logs the repository's current
 * location.
 */
package app.location

import app.geo.parse.LocationData

class SelectLocationDataCoroutine(
    private val repository: LocationRepository,
    private val location: LocationData
) {
    suspend fun run() {
        repository.emitLocationResult(Location(location))
        println("LocationRepository: selectLocation LocationData ${repository.currentLocation}")
    }
}
