/*
 * Emits the current altitude, converted to text, as an elevation on the state flow.
 */
package app.location

class LocationStatePublisher(private val repository: LocationRepository) {
    suspend fun run() {
        repository.stateFlow.emit(Elevation(repository.currentLocation.getAltitude().toString()))
    }
}
