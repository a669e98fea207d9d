package googlemaps

import androidx.preference.PreferenceManager
import app.util.MapProviderDefaults
import com.valnevio.playStore.FreePlayStoreApplication
import com.valnevio.playStore.R
import mapprovider.MapProvider

/**
 * The Google Maps provider: its map types are GoogleMap's normal, satellite, terrain and hybrid
 * (MAP_TYPE 1 to 4) followed by Street View. The fragment tag is set by MainFreeActivity.
 */
object GoogleMapProvider : MapProvider {
    @JvmStatic
    var fragmentTag = "google_maps_fragment_tag"

    // A plain field: the MapProvider getter and setter below are its accessors.
    @JvmField
    var selectedIndex = -1

    private const val PREF_KEY = "map_type_index_google"

    override fun getTitle(): String = FreePlayStoreApplication.getAppContext().getString(R.string.map_provider_google)

    override fun getPrefKey(): String = PREF_KEY

    override fun getTag(): String = fragmentTag

    override fun getIconRes(): Int = android.R.drawable.ic_menu_mapmode

    override fun getSelectedIndex(): Int = selectedIndex

    override fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    // Saved only when it changes, like the OSM provider does
    override fun selectIndex(index: Int) {
        if (getSelectedIndex() != index) {
            setSelectedIndex(index)
            PreferenceManager.getDefaultSharedPreferences(FreePlayStoreApplication.getAppContext())
                .edit().putInt(PREF_KEY, index).apply()
        }
    }

    override fun getIndex(): Int = MapProviderDefaults.getIndex(this)

    override fun getOptions(): List<String> {
        val context = FreePlayStoreApplication.getAppContext()
        return listOf(
            context.getString(R.string.map_type_normal),
            context.getString(R.string.map_type_satellite),
            context.getString(R.string.map_type_terrain),
            context.getString(R.string.map_type_hybrid),
            context.getString(R.string.map_type_street_view)
        )
    }
}
