/*
 * Turns a place id into a shown location. A non-blank id is forward geocoded and a valid result is
 * emitted. If that fails, the address is tried as a URL to resolve a ftid. If both fail, an error
 * emission is launched.
 */
package app.location

import app.playstore.util.PlayStoreHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class ShowLocationCoroutine(
    private val placeId: String,
    private val address: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val repository: LocationRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showLocation()

    suspend fun showLocation() {
        // A blank place id skips both lookups and goes straight to the error path.
        if (!placeId.isBlank()) {
            val location = repository.placesSource.forwardGeocode(placeId)
            if (location.hasValidCoordinates()) {
                repository.emitLocationResult(Location(location))
                return
            }
            if (address != null && repository.addressSource.resolveFtid(address)) {
                return
            }
        }
        // The error is emitted in a newly launched coroutine on a fresh scope, so showLocation
        // returns without waiting for that emission.
        PlayStoreHelpers.createMainScope().launch {
            EmitAddressErrorCoroutine(placeId, address, repository).emitAddressError()
        }
    }
}
