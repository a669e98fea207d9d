/*
 * Map layer that shows one BitmapTile through a TileRenderer sized to the tile's bitmap,
 * refreshing the tile on events and freeing its bitmap on h().
 */
package graphics.tiles;

import g4.D_2;

import qa.i_2;

public final class BitmapLayer extends ha.a_2 implements pa.d_2 {
    public final BitmapTile tile;
    public final TileRenderer drawable;

    public BitmapLayer(final Z9.a_2 map, final BitmapTile tile) {
        super(map);
        this.tile = tile;
        (this.drawable = new TileRenderer()).flags = 1;
        this.b = this.drawable;
        final aa.a_2 bitmap = tile.bitmap;
        final int width = bitmap.a.getWidth();
        final int height = tile.bitmap.a.getHeight();
        // Set under the renderer's lock so a drawing thread never sees the bitmap and size half
        // updated.
        synchronized (this.drawable) {
            this.drawable.bitmapRef = bitmap;
            this.drawable.width = width;
            this.drawable.height = height;
        }
    }

    @Override
    public final void a(final D_2 event, final fa.e_2 position) {
        // Any event except pa.e_2.o refreshes the tile; a missing bitmap, a disabled tile, zero
        // map height or an unready tile skips it.
        if (event != pa.e_2.o) {
            final BitmapTile tile = this.tile;
            if (tile.bitmap == null || !tile.enabled || ((Z9.a_2) this.a).s.getHeight() == 0 || !tile.isReady()) {
                return;
            }
            synchronized (tile.bitmap) {
                tile.updateBitmap();
            }
            // Waits until the renderer is not holding its lock.
            synchronized (this.drawable) {
            }
            // Cleared only after the refresh and lock wait, so a skipped refresh leaves the flag
            // as it was.
            tile.updatePending = false;
        }
    }

    @Override
    public final i_2 g() {
        return this.drawable;
    }

    @Override
    public final void h() {
        final BitmapTile tile = this.tile;
        if (tile.bitmap.a != null) {
            tile.bitmap.a.recycle();
        }
        // With bitmap null, the check in a() skips refreshing on later events.
        tile.bitmap = null;
        tile.canvas = null;
    }
}
