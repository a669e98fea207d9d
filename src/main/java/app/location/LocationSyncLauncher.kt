/*
 * Collects the precision setting in mode 1, re-converting all locations on each emission.
 */
package app.location

class LocationSyncLauncher(private val repository: LocationRepository) {
    suspend fun run() {
        app.provider.AppSettings.mgrsPrecisionValueState.collect(CoordinateTypeCollector(repository, 1))
    }
}
