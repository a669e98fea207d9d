package app.mapui

import app.provider.AppSettings

/** Collects the date/time-bar visibility flow into a [BarStateHandler]. */
internal class DateTimeBarStateCollector(
    private val viewModel: CoreViewModel
) {
    /**
     * Suspends while collecting; handler index 1, unlike the other bar collectors.
     */
    suspend fun collect(): Nothing =
        AppSettings.showDateAndTimeBarStateFlow
            .collect(BarStateHandler(viewModel, 1))
}
