/*
 * Collects flow values for the location repository, with behaviour fixed by a mode number. Modes 0
 * and 1 take each value as a number, re-convert all saved locations to a coordinate type and may
 * refresh the current one. Other modes cast each value to a location result and pass it on.
 */
package app.location

import kotlinx.coroutines.flow.FlowCollector

class CoordinateTypeCollector(
    private val repository: LocationRepository,
    private val mode: Int
) : FlowCollector<Any?> {
    // Modes 0 and 1 receive settings values; any other mode forwards location results.
    override suspend fun emit(value: Any?) {
        when (mode) {
            // A null or non-numeric value makes this cast throw.
            0, 1 -> handleCoordinateType((value as Number).toInt())
            else -> repository.emitLocationResult(value as LocationResult)
        }
    }

    suspend fun handleCoordinateType(coordinatesType: Int) {
        when (mode) {
            0 -> {
                println("LocationRepository Update coordinate type. " +
                        "Selected location coordinates type: ${repository.currentLocation.coordinateType}; " +
                        "AppPrefs coordinates type: $coordinatesType")
                // Computed before conversion: locations are always converted, but the current
                // location is refreshed only when the type differs.
                val isCoordinatesTypeChanged = repository.currentLocation.coordinateType != coordinatesType
                repository.localSource.convertAllLocations(repository.remoteSource, coordinatesType)
                if (isCoordinatesTypeChanged)
                    repository.updateCoordinateType()
                else
                    println("LocationRepository don't update coordinate type. " +
                            "Selected location coordinates type: ${repository.currentLocation.coordinateType}; " +
                            "AppPrefs coordinates type: $coordinatesType")
            }
            else -> {
                // Mode 1 ignores the collected value, rereads the coordinate type from settings,
                // then always refreshes.
                repository.localSource.convertAllLocations(repository.remoteSource, app.provider.AppSettings.getCoordinatesTypeValue())
                repository.updateCoordinateType()
            }
        }
    }
}
