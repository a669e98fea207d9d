package tilemaps

import androidx.preference.PreferenceManager
import app.util.MapProviderDefaults
import com.valnevio.playStore.FreePlayStoreApplication
import com.valnevio.playStore.R
import mapprovider.MapProvider

/**
 * The offline map provider (mapsforge vector maps drawn by app.map.MapFragment); it has one map
 * type, the bundled render theme.
 */
object TileMapProvider : MapProvider {
    // A plain field: the MapProvider getter and setter below are its accessors.
    @JvmField
    var selectedIndex = -1

    private const val PREF_KEY = "map_type_index_offline"

    override fun getTitle(): String = FreePlayStoreApplication.getAppContext().getString(R.string.map_provider_offline)

    override fun getPrefKey(): String = PREF_KEY

    override fun getTag(): String = "offline_fragment_tag"

    override fun getIconRes(): Int = android.R.drawable.ic_menu_mapmode

    override fun getSelectedIndex(): Int = selectedIndex

    override fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun selectIndex(index: Int) {
        if (getSelectedIndex() != index) {
            setSelectedIndex(index)
            PreferenceManager.getDefaultSharedPreferences(FreePlayStoreApplication.getAppContext())
                .edit().putInt(PREF_KEY, index).apply()
        }
    }

    override fun getIndex(): Int = MapProviderDefaults.getIndex(this)

    override fun getOptions(): List<String> =
        listOf(FreePlayStoreApplication.getAppContext().getString(R.string.map_type_offline))
}
