package app.measure

import geo.CoordinateFormat

/**
 * Writes saved-path measures in one unit system of the "measure unit" setting: distances in
 * metres, areas in square metres.
 */
class MeasureFormatter private constructor(private val units: CoordinateFormat) {

    fun formatDistance(metres: Float): String = units.formatDistance(metres)

    fun formatArea(squareMetres: Float): String = units.formatShort(squareMetres)

    companion object {
        /** The formatter of the unit system at the given setting index (METRIC when out of range). */
        @JvmStatic
        fun forUnitSystem(index: Int): MeasureFormatter = MeasureFormatter(CoordinateFormat.unitsOf(index))
    }
}
