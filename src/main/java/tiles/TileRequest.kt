package tiles

/**
 * One map tile to load: its column x, row y and zoom level.
 */
data class TileRequest(val x: Int, val y: Int, val zoom: Int)
