package app.location

class EmitResetCoroutine(
    private val repository: LocationRepository
) {
    /**
     * Pushes LocationReset into the repository's state flow; must be called from a coroutine.
     */
    suspend fun emitReset() {
        repository.stateFlow.emit(LocationReset)
    }
}
