/*
 * Collects the coordinate-type setting in mode 0, re-converting locations whenever the setting
 * emits.
 */
package app.location

class CoordinateTypeSyncLauncher(private val repository: LocationRepository) {
    suspend fun run() {
        app.provider.AppSettings.coordinatesTypeValueState.collect(CoordinateTypeCollector(repository, 0))
    }
}
