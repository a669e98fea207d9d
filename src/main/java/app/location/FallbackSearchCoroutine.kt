package app.location

import kotlinx.coroutines.launch

class FallbackSearchCoroutine(
    private val query: String,
    private val fallback: String,
    private val repository: LocationRepository
) {
    suspend fun run() {
        val found = repository.getPlacesSource().showLocationFromUrl(query)
        if (!found) {
            // Launched as a separate job in the repository scope; run doesn't wait for it.
            repository.getScope().launch {
                ShowLocationCoroutine(fallback, null, null, repository).run()
            }
        }
    }
}
