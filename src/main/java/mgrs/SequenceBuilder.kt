package mgrs

import geo.angle.Angle
import mil.nga.mgrs.MGRS

/** MGRS text to a position (mil.nga mgrs does the work). */
object SequenceBuilder {
    /**
     * Latitude and longitude of the south-west corner of the MGRS square. Throws
     * IllegalArgumentException when the text is no MGRS coordinate.
     */
    @JvmStatic
    fun parseMgrs(text: String): Pair<Angle, Angle> {
        val point = try {
            MGRS.parse(text).toPoint()
        } catch (e: java.text.ParseException) {
            throw IllegalArgumentException("Not an MGRS coordinate: $text", e)
        }
        return Pair(
            Angle(point.latitude, Math.toRadians(point.latitude)),
            Angle(point.longitude, Math.toRadians(point.longitude))
        )
    }
}
