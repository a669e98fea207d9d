package convert

import app.geo.grid.GridConverters
import reporting.ErrorReporter

/**
 * Grid conversions for the coordinates dialog (GridConverters does the work). precision = the
 * number of decimals a caller wants; reporter, when set, receives conversion failures.
 */
class CoordinateConverter(@JvmField val precision: Int) {
    @JvmField
    var reporter: ErrorReporter? = null

    companion object {
        /** UTM text; throws IllegalArgumentException outside the UTM band. */
        @JvmStatic
        fun toUtm(latitude: Double, longitude: Double): String = GridConverters.toUtm(latitude, longitude)

        /** GEOREF text. */
        @JvmStatic
        fun toGeoref(latitude: Double, longitude: Double): String = GridConverters.toGeoref(latitude, longitude)
    }
}
