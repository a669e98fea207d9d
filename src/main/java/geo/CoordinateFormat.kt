package geo

import java.util.Locale

/**
 * The measure unit systems of the "measure unit" setting (its value is the index): how distances,
 * areas, altitudes and speeds are written. Distances and altitudes come in metres, areas in
 * square metres.
 */
enum class CoordinateFormat(
    @JvmField val id: Int,
    private val smallUnit: String,
    private val metresPerSmall: Double,
    private val largeUnit: String,
    private val metresPerLarge: Double,
    private val altitudeUnit: String,
    private val metresPerAltitudeUnit: Double
) {
    METRIC(0, "m", 1.0, "km", 1000.0, "m", 1.0),
    IMPERIAL(1, "ft", 0.3048, "mi", 1609.344, "ft", 0.3048),
    NAUTICAL(2, "m", 1.0, "NM", 1852.0, "m", 1.0),
    IMPERIAL_YARDS(3, "yd", 0.9144, "mi", 1609.344, "ft", 0.3048),
    FEET(4, "ft", 0.3048, "ft", 0.3048, "ft", 0.3048),
    MILES(5, "mi", 1609.344, "mi", 1609.344, "ft", 0.3048);

    /** The index of this system in the setting; also picks the speed unit (0 km/h, 2 kn, else mph). */
    val type: Int get() = id

    /** A distance: in the small unit below one large unit, else in the large unit. */
    fun formatLong(metres: Float): String {
        val small = metres / metresPerSmall
        return if (metres < metresPerLarge || metresPerSmall == metresPerLarge) {
            format(small, if (metresPerSmall == metresPerLarge && metresPerSmall > 1.0) 2 else 0) + " " + smallUnit
        } else {
            format(metres / metresPerLarge, 2) + " " + largeUnit
        }
    }

    fun formatDistance(metres: Float): String = formatLong(metres)

    /** An area: in square small units below one square large unit, else in square large units. */
    fun formatShort(squareMetres: Float): String {
        val smallSquare = metresPerSmall * metresPerSmall
        val largeSquare = metresPerLarge * metresPerLarge
        return if (squareMetres < largeSquare || smallSquare == largeSquare) {
            format(squareMetres / smallSquare, if (smallSquare > 1.0 && smallSquare == largeSquare) 3 else 0) + " " + smallUnit + "²"
        } else {
            format(squareMetres / largeSquare, 3) + " " + largeUnit + "²"
        }
    }

    /** An altitude. */
    fun convert(metres: Float): String = format(metres / metresPerAltitudeUnit, 0) + " " + altitudeUnit

    companion object {
        /** The system at the given setting index; METRIC when the index is out of range. */
        @JvmStatic
        fun unitsOf(index: Int): CoordinateFormat = entries.getOrElse(index) { METRIC }

        private fun format(value: Double, decimals: Int): String =
            String.format(Locale.getDefault(), "%.${decimals}f", value)
    }
}

/** Java callers reach [CoordinateFormat.unitsOf] through this name. */
object CoordinateFormatCompanion {
    @JvmStatic
    fun unitsOf(index: Int): CoordinateFormat = CoordinateFormat.unitsOf(index)
}
