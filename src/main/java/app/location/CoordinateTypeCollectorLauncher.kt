/*
 * Collects the repository's combined flow in mode 2, forwarding each value as a location result.
 */
package app.location

class CoordinateTypeCollectorLauncher(private val repository: LocationRepository) {
    suspend fun run() {
        repository.combinedFlow.collect(
            CoordinateTypeCollector(repository, 2)
        )
    }
}
