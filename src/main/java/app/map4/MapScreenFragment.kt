package app.map4

import app.mapui.MapActions
import app.map.MapFragment as OfflineMapFragment

/**
 * The map screen: the start destination of the main navigation graph. PathLimitFragment and
 * CoreMapFragment do the work; this adds the search view's text callbacks and gives the offline
 * provider (TileMapProvider) its vector map.
 */
class MapScreenFragment : PathLimitFragment() {

    /** The offline tag gets the mapsforge map; OSM and Google go as CoreMapFragment decides. */
    override fun createMapFragmentForTag(mapFragmentTag: String): MapActions = when (mapFragmentTag) {
        "offline_fragment_tag" -> OfflineMapFragment()
        else -> super.createMapFragmentForTag(mapFragmentTag)
    }

    /**
     * Returning false lets the search view send the query to the activity as a search intent,
     * which CoreViewModel.handleIntent turns into a location.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        onSearchQuery(query)
        return false
    }

    /** Returning false lets the search view show its suggestions for the typed text. */
    override fun onQueryTextChange(newText: String): Boolean = false
}
