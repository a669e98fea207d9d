package app.location

import app.geo.parse.UnitConverter
import app.provider.AppSettings
import elevation.fetchElevation

class AltitudeFetcher(private val store: LocationRepository) {

    /** Looks up the altitude of the current location and emits it in the chosen measure unit. */
    suspend fun fetch() {
        val altitude = store
            .currentLocation
            .location
            .run { fetchElevation(latitude, longitude) }

        // The raw fetched altitude is stored unconverted; only the emitted value uses the chosen
        // measure unit.
        store.currentLocation.location.altitude = altitude

        store.emitLocationResult(
            Elevation(
                UnitConverter.unitsOf(AppSettings.getMeasureUnitValue())
                    .convert(altitude.toFloat())
            ))
    }
}
