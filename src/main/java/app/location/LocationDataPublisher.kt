package app.location

class LocationDataPublisher(private val repository: LocationRepository) {
    suspend fun run() {
        // Emits straight to the state flow, bypassing emitLocationResult used elsewhere.
        repository.getStateFlow().emit(DateTime(repository.getCurrentLocation().getDateAndTime()))
    }
}
