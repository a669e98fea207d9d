package app.geo.parse

/** The coordinate formats of the "coordinates type" setting; id is the stored value. */
enum class CoordinateFormat(@JvmField val id: Int) {
    DMS(0),
    DM(1),
    DD(2),
    MGRS(3),
    UTM(4),
    WORDS(5),
    GEOREF(6),
    PLUS_CODE(7)
}

/** The measure unit systems (see geo.CoordinateFormat). */
typealias UnitSystem = geo.CoordinateFormat

/** Looks up a measure unit system: UnitConverter.unitsOf(index). */
typealias UnitConverter = geo.CoordinateFormat
