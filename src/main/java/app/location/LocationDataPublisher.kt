/*
 * Emits the current location's date and time to the repository state flow.
 */
package app.location

class LocationDataPublisher(private val repository: LocationRepository) {
    suspend fun run() {
        repository.stateFlow.emit(DateTime(repository.currentLocation.getDateAndTime()))
    }
}
