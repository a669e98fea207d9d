package app.geo.parse

/**
 * What CoordinateParser found in a text: the pattern that matched (empty when none did) and the
 * position it gives (LatLng2.UNKNOWN when none).
 */
data class ParseResult(
    @JvmField val pattern: String,
    @JvmField val latLng: LatLng2
)
