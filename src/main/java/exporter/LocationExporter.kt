package exporter

import android.content.Context
import android.util.Xml
import app.geo.parse.LocationData
import java.io.File
import java.util.Locale

/** Writes locations to a file as KML or GPX. */
object LocationExporter {
    /**
     * Writes the LocationData items of locations to path, as KML when asKml is true, else as GPX
     * 1.1 (waypoints with name, description and elevation). Returns the file written.
     */
    @JvmStatic
    fun export(context: Context, locations: List<*>, asKml: Boolean, path: String): File {
        val file = File(path)
        file.parentFile?.mkdirs()
        val items = locations.filterIsInstance<LocationData>()
        file.outputStream().use { out ->
            val xml = Xml.newSerializer()
            xml.setOutput(out, "UTF-8")
            xml.startDocument("UTF-8", true)
            if (asKml) {
                xml.startTag(null, "kml").attribute(null, "xmlns", "http://www.opengis.net/kml/2.2")
                xml.startTag(null, "Document")
                for (item in items) {
                    xml.startTag(null, "Placemark")
                    text(xml, "name", item.alias?.ifEmpty { null } ?: item.address)
                    text(xml, "description", item.description)
                    xml.startTag(null, "Point")
                    val altitude = if (item.hasAltitude()) "," + number(item.location.altitude) else ""
                    text(xml, "coordinates", number(item.location.longitude) + "," + number(item.location.latitude) + altitude)
                    xml.endTag(null, "Point")
                    xml.endTag(null, "Placemark")
                }
                xml.endTag(null, "Document")
                xml.endTag(null, "kml")
            } else {
                xml.startTag(null, "gpx").attribute(null, "xmlns", "http://www.topografix.com/GPX/1/1")
                    .attribute(null, "version", "1.1")
                    .attribute(null, "creator", context.applicationInfo.loadLabel(context.packageManager).toString())
                for (item in items) {
                    xml.startTag(null, "wpt")
                        .attribute(null, "lat", number(item.location.latitude))
                        .attribute(null, "lon", number(item.location.longitude))
                    if (item.hasAltitude()) text(xml, "ele", number(item.location.altitude))
                    text(xml, "name", item.alias?.ifEmpty { null } ?: item.address)
                    text(xml, "desc", item.description)
                    xml.endTag(null, "wpt")
                }
                xml.endTag(null, "gpx")
            }
            xml.endDocument()
        }
        return file
    }

    private fun number(value: Double) = String.format(Locale.ROOT, "%.6f", value)

    private fun text(xml: org.xmlpull.v1.XmlSerializer, tag: String, value: String?) {
        if (value.isNullOrEmpty()) return
        xml.startTag(null, tag).text(value).endTag(null, tag)
    }
}
