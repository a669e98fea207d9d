package app.geo.mgrs

import geo.angle.Angle
import mil.nga.mgrs.MGRS

/** A position to MGRS text (mil.nga mgrs does the work). */
object MgrsConverter {
    /**
     * precision = digits of easting and northing (0 to 5; 5 = 1 m). Returns the MGRS value and its
     * text. Throws IllegalArgumentException for positions outside MGRS.
     */
    @JvmStatic
    fun convert(latitude: Angle, longitude: Angle, precision: Int): Pair<MGRS, String> {
        val mgrs = MGRS.from(longitude.primary, latitude.primary)
        return Pair(mgrs, mgrs.coordinate(precision.coerceIn(0, 5)))
    }
}
