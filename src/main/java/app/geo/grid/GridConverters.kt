package app.geo.grid

import android.support.v4.media.session.a_2
import app.util.MiscUtils
import java.util.Locale
import kotlin.math.floor

/** Position to UTM and GEOREF text. */
object GridConverters {
    /**
     * UTM as "zone hemisphere easting northing", e.g. "33 N 391776E 5820073N", with the markers that
     * the coordinate parser reads back. Throws IllegalArgumentException outside the UTM band (80° S to 84° N).
     */
    @JvmStatic
    fun toUtm(latitude: Double, longitude: Double): String {
        val utm = MiscUtils.fromLatLon(a_2.o(latitude), a_2.o(longitude))
        val hemisphere = if (utm.hemisphere.endsWith("North")) "N" else "S"
        return String.format(Locale.ROOT, "%d %s %.0fE %.0fN", utm.zone, hemisphere, utm.easting, utm.northing)
    }

    // GEOREF letters: A to Z without I and O.
    private const val LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ"

    /**
     * GEOREF with minutes to a hundredth, e.g. "MKQG52876831": 15° quadrangle letters (longitude,
     * latitude), 1° letters (longitude, latitude), then longitude and latitude minutes as MMmm.
     */
    @JvmStatic
    fun toGeoref(latitude: Double, longitude: Double): String {
        var lon = longitude + 180.0
        var lat = latitude + 90.0
        // The east and north edges belong to the last cell.
        if (lon >= 360.0) lon -= 360.0
        if (lon < 0.0) lon += 360.0
        if (lat >= 180.0) lat = 180.0 - 1e-9
        if (lat < 0.0) lat = 0.0
        val lonQuad = floor(lon / 15.0).toInt()
        val latQuad = floor(lat / 15.0).toInt()
        val lonDegree = floor(lon - lonQuad * 15).toInt()
        val latDegree = floor(lat - latQuad * 15).toInt()
        var lonHundredths = Math.round((lon - floor(lon)) * 6000.0)
        var latHundredths = Math.round((lat - floor(lat)) * 6000.0)
        if (lonHundredths >= 6000L) lonHundredths = 5999L
        if (latHundredths >= 6000L) latHundredths = 5999L
        return "" + LETTERS[lonQuad] + LETTERS[latQuad] + LETTERS[lonDegree] + LETTERS[latDegree] +
            String.format(Locale.ROOT, "%04d%04d", lonHundredths, latHundredths)
    }
}
