package app.location

import app.playstore.util.PlayStoreHelpers
import kotlinx.coroutines.launch

class ShowLocationCoroutine(
    private val placeId: String,
    private val address: String?,
    private val repository: LocationRepository
) {
    /**
     * Tries forward geocoding, then the address as an ftid URL. A blank placeId or two failures
     * emits an error.
     */
    suspend fun showLocation() {
        if (!placeId.isBlank()) {
            val location = repository.addressSource.forwardGeocode(placeId)
            if (location.hasValidCoordinates()) {
                repository.emitLocationResult(Location2(location))
                return
            }
            if (address != null && repository.placesSource.resolveFtid(address)) {
                return
            }
        }
        // The error is emitted in a new coroutine, so this method does not wait for it.
        PlayStoreHelpers.coroutineScope().launch {
            EmitAddressErrorCoroutine(placeId, address, repository).emitAddressError()
        }
    }
}
