package providers

import tilemaps.TileMapProvider

/** The map provider that works without internet (the offline maps), under the name the no-internet dialog reads. */
object MapProvider {
    @JvmField
    val DEFAULT: mapprovider.MapProvider = TileMapProvider
}
