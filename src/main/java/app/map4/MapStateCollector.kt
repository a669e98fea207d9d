/*
 * Turns each repository state emission into a MapStatusBarState written to the owner's
 * _debugStatusBar.
 */
package app.map4

// Collects the repository's state flow for the owner.
class MapStateCollector(private val owner: MapViewModel) {
    /**
     * Returns only when the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        owner.repository.stateFlow
            .collect { state ->
                owner._debugStatusBar.value = MapStatusBarState(
                    mapReady = state.mapReady,
                    zoom = state.zoom,
                    bearing = state.bearing,
                    latLng = state.currentLatLng,
                )
            }
    }
}
