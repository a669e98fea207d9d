/*
 * Emits an Error state carrying the address and backup URL into the repository's state flow,
 * suspending until the emit returns.
 */
package app.location

class EmitAddressErrorCoroutine(
    private val address: String?,
    private val backupUrl: String?,
    private val repository: LocationRepository
) {
    suspend fun emitAddressError() {
        val message =
            "Can't show location from address: $address, backupUrl: $backupUrl"
        repository.stateFlow.emit(Error(1, message, 2))
    }
}
