package app.mapui

import app.provider.AppSettings

/**
 * Collects the measure-tools visibility flow into [ItemList].
 */
internal class MeasureToolsStateCollector {
    /**
     * Values go straight to ItemList, so no view model is needed.
     */
    suspend fun collect() =
        AppSettings.showMeasureToolsStateFlow.collect(ItemList)
}
