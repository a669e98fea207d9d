package app.geocode.model

import app.geo.parse.LocationData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * One place in a Nominatim or LocationIQ answer (search or reverse): latitude and longitude as
 * the services send them (decimal strings) and the full address. Missing keys stay empty.
 */
class GeocodeResponse(
    val lat: String = "",
    val lon: String = "",
    val display_name: String = "",
) {
    /** The place as a record: its position (NaN when a value is missing) and its address. */
    fun toLocationData(): LocationData =
        LocationData(lat.toDoubleOrNull() ?: Double.NaN, lon.toDoubleOrNull() ?: Double.NaN).apply {
            address = display_name
        }

    override fun toString() = "GeocodeResponse(lat=$lat, lon=$lon, display_name=$display_name)"

    companion object {
        fun serializer(): KSerializer<GeocodeResponse> = GeocodeResponseSerializer
    }
}

/** Reads and writes [GeocodeResponse] as an object with the keys lat, lon and display_name. */
object GeocodeResponseSerializer : KSerializer<GeocodeResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.geocode.model.GeocodeResponse") {
        element<String>("lat", isOptional = true)
        element<String>("lon", isOptional = true)
        element<String>("display_name", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: GeocodeResponse) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.lat)
            encodeStringElement(descriptor, 1, value.lon)
            encodeStringElement(descriptor, 2, value.display_name)
        }
    }

    override fun deserialize(decoder: Decoder): GeocodeResponse = decoder.decodeStructure(descriptor) {
        var lat = ""
        var lon = ""
        var displayName = ""
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> lat = decodeStringElement(descriptor, 0)
                1 -> lon = decodeStringElement(descriptor, 1)
                2 -> displayName = decodeStringElement(descriptor, 2)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unexpected element index $index")
            }
        }
        GeocodeResponse(lat, lon, displayName)
    }
}
