package app.elnevia

import com.google.openlocationcode.OpenLocationCode

/** The Plus Code (Open Location Code) of a position, default length 10. */
class PlusCode(latitude: Double, longitude: Double) {
    val code: String = OpenLocationCode.encode(latitude, longitude)
}

/** A Plus Code: its text and the area it stands for (the served Open Location Code does the work). */
class PlusCode2 private constructor(private val olc: OpenLocationCode) {
    /** Takes a full or short code; throws IllegalArgumentException for other text. */
    constructor(code: String) : this(OpenLocationCode(code))

    constructor(latitude: Double, longitude: Double) : this(OpenLocationCode(latitude, longitude))

    constructor(latitude: Double, longitude: Double, codeLength: Int) : this(OpenLocationCode(latitude, longitude, codeLength))

    val text: String get() = olc.code

    /** The area of a full code; throws IllegalStateException for a short one. */
    fun bounds(): Bounds {
        val area = olc.decode()
        return Bounds(area.southLatitude, area.westLongitude, area.northLatitude, area.eastLongitude)
    }

    /** Latitudes south/north, longitudes west/east, in degrees. */
    class Bounds(
        @JvmField val south: Double,
        @JvmField val west: Double,
        @JvmField val north: Double,
        @JvmField val east: Double
    )
}
