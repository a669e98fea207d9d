/*
 * Tries to show a location from the query through the address source. When that fails, it launches
 * a search for the fallback text in the repository scope.
 */
package app.location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class FallbackSearchCoroutine(
    private val query: String,
    private val fallback: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val repository: LocationRepository
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; invoking simply runs the search.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val found = repository.addressSource.showLocationFromUrl(query)
        if (!found) {
            // Launched rather than awaited, so run returns before the fallback search finishes.
            repository.scope.launch {
                ShowLocationCoroutine(fallback, null, null, repository).showLocation()
            }
        }
    }
}
