/*
 * Mirrors the app-wide date-and-time-bar setting into the owner's _showDateAndTimeBar, overwriting
 * it with each emitted value.
 */
package app.map4

import app.provider.AppSettings

// Collects AppSettings.showDateAndTimeBarStateFlow for the owner.
class DateTimeBarCollector(private val owner: MapViewModel) {
    suspend fun collect() {
        AppSettings.showDateAndTimeBarStateFlow
            .collect { show ->
                owner._showDateAndTimeBar.value = show
            }
    }
}
