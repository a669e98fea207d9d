/*
 * Has the remote source format the chosen point with the coordinate type from settings and emit
 * it, then logs the current location.
 */
package app.location

import app.geo.parse.LatLng2

class SelectLatLngCoroutine(
    private val repository: LocationRepository,
    private val latLng: LatLng2
) {
    suspend fun run() {
        repository.remoteSource.formatCoordinateAndEmit(latLng, app.provider.AppSettings.INSTANCE.coordinatesTypeValue2)
        println("LocationRepository: selectLocation LatLng ${repository.currentLocation}")
    }
}
