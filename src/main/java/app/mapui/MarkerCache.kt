package app.mapui

/** Markers shared by every map fragment of the process; MapFragmentBase.clearMap empties it. */
object MarkerCache {
    @JvmField
    val items = ArrayList<Any?>()
}
