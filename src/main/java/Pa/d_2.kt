package Pa

import org.osmdroid.util.GeoPoint

/** osmdroid's GeoPoint under its shrunk name: a is the longitude, b the latitude. */
class d_2(latitude: Double, longitude: Double) : GeoPoint(latitude, longitude) {
    var a: Double
        get() = longitude
        set(value) {
            longitude = value
        }

    var b: Double
        get() = latitude
        set(value) {
            latitude = value
        }
}
