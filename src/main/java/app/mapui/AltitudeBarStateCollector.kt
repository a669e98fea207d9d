package app.mapui

import app.provider.AppSettings

/**
 * Collects the altitude visibility flow into a [BarStateHandler].
 */
internal class AltitudeBarStateCollector(
    private val viewModel: CoreViewModel
) {
    /**
     * Suspends while collecting; handler index 2, unlike the other bar collectors.
     */
    suspend fun collect(): Nothing =
        AppSettings.showAltitudeStateFlow
            .collect(BarStateHandler(viewModel, 2))
}
