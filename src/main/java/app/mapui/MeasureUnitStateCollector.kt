package app.mapui

import app.provider.AppSettings

/** Collects the measure-unit flow into a [BarStateHandler]. */
internal class MeasureUnitStateCollector(
    private val viewModel: CoreViewModel
) {
    /**
     * Suspends while collecting; handler index 3, unlike the other bar collectors.
     */
    suspend fun collect(): Nothing =
        AppSettings.measureUnitValueStateFlow
            .collect(BarStateHandler(viewModel, 3))
}
