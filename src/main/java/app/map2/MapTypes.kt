package app.map2

import com.google.android.gms.maps.GoogleMap
import googlemaps.GoogleMapProvider
import mapprovider.MapProvider

/** One entry of the Google map type list: the GoogleMap map type, or 5 for Street View. */
class MapType(val value: Int) {
    val id: Int
        get() = value
}

/**
 * The Google map types in the order of the map type list (GoogleMapProvider.getOptions): normal,
 * satellite, terrain, hybrid, then Street View (5), which is not a map type.
 */
object MapTypes {
    const val STREET_VIEW = 5

    @JvmField
    val types = arrayOf(
        MapType(GoogleMap.MAP_TYPE_NORMAL),
        MapType(GoogleMap.MAP_TYPE_SATELLITE),
        MapType(GoogleMap.MAP_TYPE_TERRAIN),
        MapType(GoogleMap.MAP_TYPE_HYBRID),
        MapType(STREET_VIEW)
    )

    @JvmStatic
    val modes: List<MapType>
        get() = types.asList()

    /** The provider whose saved index selects the entry. */
    @JvmStatic
    val savedType: MapProvider
        get() = GoogleMapProvider
}
