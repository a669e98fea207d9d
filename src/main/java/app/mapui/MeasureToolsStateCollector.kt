package app.mapui

import app.provider.AppSettings

/**
 * Collects the measure-tools visibility flow into [MeasureToolsHandler].
 */
internal class MeasureToolsStateCollector {
    /**
     * Values go straight to MeasureToolsHandler, so no view model is needed.
     */
    suspend fun collect(): Nothing =
        AppSettings.showMeasureToolsStateFlow.collect(MeasureToolsHandler.INSTANCE)
}
