package format

import app.geo.parse.LocationData
import java.util.Locale

/** Text forms of a location. */
object LocationFormatter {
    /**
     * The text shared for a location: its alias and address when set, its coordinates as the
     * app shows them, and a map link, one per line.
     */
    @JvmStatic
    fun toShareText(location: LocationData): String {
        val lines = ArrayList<String>()
        location.alias?.takeIf { it.isNotBlank() }?.let { lines.add(it) }
        location.address?.takeIf { it.isNotBlank() }?.let { lines.add(it) }
        location.labeledConvertedCoordinates?.takeIf { it.isNotBlank() }?.let { lines.add(it) }
        lines.add(
            String.format(
                Locale.ENGLISH, "https://maps.google.com/?q=%s,%s",
                location.location.latitude, location.location.longitude
            )
        )
        return lines.joinToString("\n")
    }
}
