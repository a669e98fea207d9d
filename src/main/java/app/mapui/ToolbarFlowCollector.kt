package app.mapui

/**
 * Collects the location tracker's state flow into a [BarStateHandler].
 */
internal class ToolbarFlowCollector(
    private val viewModel: CoreViewModel
) {
    /**
     * Suspends while collecting; each value goes to a new handler with index 4.
     */
    suspend fun collect(): Nothing =
        viewModel.repository.gpsSource.stateFlow.collect(BarStateHandler(viewModel, 4))
}
