package mgrs

import geo.angle.Angle
import mil.nga.mgrs.MGRS

/** Position to MGRS text under the name the coordinates dialog uses (app.geo.mgrs.MgrsConverter does the work). */
object MgrsConverter {
    /** Same as app.geo.mgrs.MgrsConverter.convert; throws IllegalArgumentException outside MGRS. */
    @JvmStatic
    fun toMgrs(latitude: Angle, longitude: Angle, precision: Int): Pair<MGRS, String> =
        app.geo.mgrs.MgrsConverter.convert(latitude, longitude, precision)
}
