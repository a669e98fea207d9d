package sands.mapCoordinates.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SimpleAdapter
import android.widget.Spinner
import androidx.core.view.ViewCompat
import app.library.VariantHolder
import app.task.DispatchRunnable
import drawer.ProvidersNamesItemSelectedListener
import mapprovider.MapProvider
import mapprovider.MapProviderChangeListener
import sands.mapCoordinates.android.R
import sands.mapCoordinates.android.widgets.mapProviders.MapProvidersIconsLayout
import app.provider.AppSettings

/**
 * A custom layout to be used within a navigation drawer header view that allows the user to select
 * the current map provider via provider icons and a spinner of provider names.
 */
class NavigationDrawerHeaderLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    /**
     * Icons and names map providers to select from.
     */
    internal lateinit var mapProviders: List<MapProvider>
    private var selectedProviderIndex = DEFAULT_INDEX
    lateinit var providersIconsLayout: MapProvidersIconsLayout
    lateinit var providersNamesSpinner: Spinner
    var mapProviderChangeListener : MapProviderChangeListener? = null
    private lateinit var providersNamesItemSelectedListener: ProvidersNamesItemSelectedListener

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Built here rather than at construction because it is handed this layout.
        providersNamesItemSelectedListener  = ProvidersNamesItemSelectedListener(this)
        providersIconsLayout = ViewCompat.requireViewById<MapProvidersIconsLayout>(this, R.id.drawer_layout_provider_icons)
        // React to providers picked through the icons; the names spinner follows them.
        providersIconsLayout.setOnProviderChangedListener({ mapProvider ->
            VariantHolder(this@NavigationDrawerHeaderLayout, 2).selectProvider(mapProvider)
        })
        providersNamesSpinner = ViewCompat.requireViewById<Spinner>(this, R.id.drawer_layout_provider_names)
        providersNamesSpinner.tag = true
        providersNamesSpinner.onItemSelectedListener = providersNamesItemSelectedListener
    }

    /**
     * Set the map providers.
     *
     * @param mapProviders The map providers to use.
     */
    fun setMapProviders(mapProviders: List<MapProvider>) {
        // Call only after onFinishInflate; providersIconsLayout and providersNamesSpinner are
        // lateinit and are set there.
        this@NavigationDrawerHeaderLayout.mapProviders = mapProviders
        providersIconsLayout.setProviders(mapProviders)
        val labelKey = "label"
        val valueKey = "value"
        val choseProviderLabel: CharSequence = context.getString(R.string.chose_provider)
        val data  = mutableListOf<Map<String, CharSequence>>()
        for (i in 0 until mapProviders.size) {
            val mapProvider = mapProviders[i]
            val map = HashMap<String, CharSequence>(2)
            // Every row has the same title label and only the value column differs, so row i of
            // the adapter matches mapProviders[i].
            map.put(labelKey, choseProviderLabel.toString())
            map.put(valueKey, mapProvider.label)
            data.add(map)
        }
        val adapter = SimpleAdapter(getContext(), data, R.layout.item_provider_chooser,
            arrayOf(labelKey, valueKey), intArrayOf(R.id.title, R.id.text))
        adapter.setDropDownViewResource(R.layout.item_provider_chooser_dropdown)
        providersNamesSpinner.setAdapter(adapter)
        // The stored index is used directly, so it must fall within the providers list just set.
        providersNamesSpinner.setSelection(AppSettings.getCurrentMapProviderIndex())
        selectedProviderIndex = AppSettings.getCurrentMapProviderIndex()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun updateSelection(layout: NavigationDrawerHeaderLayout, mapProvider: MapProvider) {
            // Only a provider other than the current one dispatches a change, once: the index is
            // taken at once, while the stored one changes when the runnable runs. A provider
            // missing from the list gives -1. The 210 ms delay is longer than the 200 ms icon
            // transition.
            if (layout.mapProviders.indexOf(mapProvider) != layout.selectedProviderIndex) {
                layout.selectedProviderIndex = layout.mapProviders.indexOf(mapProvider)
                layout.postDelayed(DispatchRunnable(0, layout, mapProvider), 210L)
            }
        }
    }
}
