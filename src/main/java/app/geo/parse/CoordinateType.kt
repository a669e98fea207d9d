package app.geo.parse

/**
 * The kinds of converted coordinates that the conversion dialog lists, in the order of the
 * "coordinates type" setting (id = the stored value, as in [CoordinateFormat]).
 */
enum class CoordinateType(@JvmField val id: Int) {
    DMS(0),
    DM(1),
    DD(2),
    MGRS(3),
    UTM(4),
    W3W(5),
    GEOREF(6),
    PLUSCODE(7)
}
