package app.mapui

import app.provider.AppSettings

/**
 * Collects the address-bar visibility flow into a [BarStateHandler].
 */
internal class AddressBarStateCollector(
    private val viewModel: CoreViewModel
) {
    /**
     * Suspends while collecting; handler index 0, other bar collectors use 1 to 4.
     */
    suspend fun collect(): Nothing =
        AppSettings.showAddressBarStateFlow
            .collect(BarStateHandler(viewModel, 0))
}
