package app.geo

/** Map tiles: their edge in pixels (SIZE, as Java reads it; tileSize in Kotlin). */
object Tile {
    @JvmField
    var SIZE = 256

    val tileSize: Int
        get() = SIZE
}
