package drawer

import android.view.View
import android.widget.AdapterView
import sands.mapCoordinates.android.widgets.NavigationDrawerHeaderLayout

/**
 * Picks in the drawer's provider-name spinner. A selection made from code after an icon pick (the
 * spinner's tag set to false) is skipped once; a pick by the user moves the icons to the provider
 * and selects it.
 */
class ProvidersNamesItemSelectedListener(private val layout: NavigationDrawerHeaderLayout) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val spinner = layout.providersNamesSpinner
        if (spinner.tag == false) {
            spinner.tag = true
            return
        }
        val mapProvider = layout.mapProviders.getOrNull(position) ?: return
        layout.providersIconsLayout.selectProvider(mapProvider, true)
        NavigationDrawerHeaderLayout.updateSelection(layout, mapProvider)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
