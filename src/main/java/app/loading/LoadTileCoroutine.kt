/*
 * Hands the stored tile request to the source's loader and returns the bitmap resource it
 * produces.
 */
package app.loading

import tiles.TileRequest

internal class LoadTileCoroutine(
    val source: LoadTileSource,
    val input: TileRequest,
) {
    suspend fun loadTile(): BitmapResource {
        val loader = source.loader
        return loader.load(input)
    }
}
