/*
 * Picks a time zone by mode, then emits the current UTC instant, formatted with that zone, as a
 * date-time location result.
 */
package app.location

class TimeZoneResolver(
    private val zoneMode: Int,
    private val repository: LocationRepository
) {
    suspend fun run() {
        // Mode 1 is fixed GMT. Modes other than 1 and 2 use the system default.
        val zone = when (zoneMode) {
            1 -> app.time.TimeZoneFactory.of("GMT")
            2 -> {
                val location = repository.currentLocation.location
                // Without a connection, mode 2 logs an exception and falls back to the system
                // default zone instead of looking it up.
                if (app.network.NetworkChecker.isConnected())
                    app.map.util.MapHelper.findTimeZone(location.latitude, location.longitude)
                else {
                    app.analytics.SsAnalytics.logException(RuntimeException("DateUtils.findTimeZone - No internet connection"))
                    app.time.TimeZoneFactory.fromZoneId(java.time.ZoneId.systemDefault())
                }
            }

            else -> app.time.TimeZoneFactory.fromZoneId(java.time.ZoneId.systemDefault())
        }
        repository.emitLocationResult(
            DateTime(
                app.map.util.MapHelper.formatDateWithOffset(
                    app.time.DateTimeInstant(java.time.Clock.systemUTC().instant()), zone
                )
            )
        )
    }
}
