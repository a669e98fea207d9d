package app.loading

import android.graphics.Bitmap
import tiles.TileRequest

/**
 * Where tile bitmaps come from; the loader may be replaced while loads are running, and each load
 * uses the one set when it starts.
 */
class LoadTileSource(@Volatile var loader: TileLoader)

/**
 * Loads the bitmap of one tile.
 */
fun interface TileLoader {
    suspend fun load(request: TileRequest): BitmapResource
}

/**
 * A loaded tile bitmap; null when the tile has no image.
 */
class BitmapResource(val bitmap: Bitmap?)
