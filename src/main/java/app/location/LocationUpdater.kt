/*
 * Wraps the given location data as a location result and emits it through the repository. It can
 * be invoked as a suspend lambda on a coroutine scope.
 */
package app.location

import app.geo.parse.LocationData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LocationUpdater(
    private val repository: LocationRepository,
    private val location: LocationData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        repository.emitLocationResult(Location(location))
    }
}
