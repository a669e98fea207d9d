/*
 * Collects the address-bar setting's flow into a SelectedLocationCollector for the view model.
 */
package app.map4

import app.provider.AppSettings

class AddressBarStateCollector(private val viewModel: MapViewModel) {
    suspend fun collect() {
        AppSettings.showAddressBarStateFlow.collect(SelectedLocationCollector(viewModel, 0))
    }
}
