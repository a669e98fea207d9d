package app.map4

import app.mapui.MapActions
import app.streetview.STREET_VIEW
import app.streetview.StreetViewFragment
import googlemaps.GoogleMapProvider
import app.map.MapFragment as OfflineMapFragment

/**
 * The map screen: the start destination of the main navigation graph. PathLimitFragment and
 * CoreMapFragment do the work; this adds the search view's text callbacks and gives the offline
 * provider (TileMapProvider) its vector map.
 */
class MapScreenFragment : PathLimitFragment() {

    /**
     * The offline tag gets the mapsforge map, the Google tag Street View when the screen was opened for it
     * (MapHelper.navigateToDestination from the Google map); the rest go as CoreMapFragment decides.
     */
    override fun createMapFragmentForTag(mapFragmentTag: String): MapActions = when (mapFragmentTag) {
        "offline_fragment_tag" -> OfflineMapFragment()
        GoogleMapProvider.fragmentTag -> if (arguments?.getBoolean(STREET_VIEW) == true) StreetViewFragment()
            else super.createMapFragmentForTag(mapFragmentTag)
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
