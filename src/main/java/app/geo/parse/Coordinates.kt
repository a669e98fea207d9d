package app.geo.parse

import kotlinx.serialization.KSerializer

/**
 * A position as the app keeps it (serial name SSDLocation). NaN latitude, longitude or altitude
 * means unknown; equality compares doubles and floats bit-wise, so NaN equals NaN.
 */
data class Coordinates(
    @JvmField var latitude: Double = Double.NaN,
    @JvmField var longitude: Double = Double.NaN,
    @JvmField var altitude: Double = Double.NaN,
    @JvmField var accuracy: Float = 0f,
    @JvmField var time: Long = 0L,
    @JvmField var provider: String? = "ssd",
    @JvmField var speed: Float = 0f
) {
    /**
     * Bit i of defaultsMask (latitude 1, longitude 2, altitude 4, accuracy 8, time 16, provider 32,
     * speed 64) replaces that value by its default; time is always the default here.
     */
    constructor(
        latitude: Double, longitude: Double, altitude: Double, accuracy: Float,
        provider: String?, speed: Float, defaultsMask: Int
    ) : this(
        if (defaultsMask and 1 != 0) Double.NaN else latitude,
        if (defaultsMask and 2 != 0) Double.NaN else longitude,
        if (defaultsMask and 4 != 0) Double.NaN else altitude,
        if (defaultsMask and 8 != 0) 0f else accuracy,
        0L,
        if (defaultsMask and 32 != 0) "ssd" else provider,
        if (defaultsMask and 64 != 0) 0f else speed
    )

    /** Used by the serializer: a cleared bit of seen (bit i = element i) means the element was absent. */
    constructor(
        seen: Int, latitude: Double, longitude: Double, altitude: Double, accuracy: Float,
        time: Long, provider: String?, speed: Float
    ) : this(
        if (seen and 1 == 0) Double.NaN else latitude,
        if (seen and 2 == 0) Double.NaN else longitude,
        if (seen and 4 == 0) Double.NaN else altitude,
        if (seen and 8 == 0) 0f else accuracy,
        if (seen and 16 == 0) 0L else time,
        if (seen and 32 == 0) "ssd" else provider,
        if (seen and 64 == 0) 0f else speed
    )

    companion object : CoordinatesCompanion()
}

open class CoordinatesCompanion {
    /** Last bearing/distance computed between two positions (see geo.BearingCalculator). */
    @JvmField
    val cache = BearingDistanceCache()

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<Coordinates> = SSDLocationSerializer.INSTANCE as KSerializer<Coordinates>
}
