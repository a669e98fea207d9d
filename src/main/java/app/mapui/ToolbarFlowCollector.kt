package app.mapui

/**
 * Collects the repository's [hasLocation] flow into a [BarStateHandler].
 */
internal class ToolbarFlowCollector(
    private val viewModel: CoreViewModel
) {
    /**
     * Suspends while collecting; each value goes to a new handler with index 4.
     */
    suspend fun collect() =
        viewModel.repository.hasLocation.collect(BarStateHandler(viewModel, 4))
}
