/*
 * Renderer that draws one bitmap at a stored width, height, opacity and flags. Every method locks
 * the renderer, so BitmapLayer's writes to these fields wait while drawing runs; d() also locks
 * the bitmap, so base drawing never overlaps BitmapLayer's bitmap update.
 */
package graphics.tiles;

import qa.f_2;
import qa.h;
import qa.j_2;

import sa.D_2;
import sa.q_2;

public final class TileRenderer extends qa.a_2 {
    public aa.a_2 bitmapRef;
    public int width;
    public int height;
    public int flags;
    public float opacity;

    @Override
    public final void a(final h target) {
        synchronized (this) {
            f_2.h(false, false);
            synchronized (this) {
                final int width = this.width;
                final int height = this.height;
                final float opacity = this.opacity;
                final int flags = this.flags;
                final j_2 mode = j_2.e;
                // Mode j_2.e is fixed; width, height, opacity and flags are all read within one
                // locked section.
                target.g(width, height, opacity, mode, flags);
                q_2.b(this.d.c, target, 1.0f);
            }
        }
    }

    @Override
    public final synchronized void c(final h target) {
        this.d.c();
        final sa.b_2 bucket = new sa.b_2();
        final aa.a_2 bitmapRef = this.bitmapRef;
        final int width = this.width;
        final int height = this.height;
        bucket.r = width;
        bucket.s = height;
        bucket.o = bitmapRef;
        if (bucket.k == null) {
            // A wrapper is created only when the bucket has none yet.
            bucket.k = new D_2(bucket.o, false);
        }
        bucket.k.g = 6;
        this.d.f(bucket);
        this.d();
    }

    @Override
    public final synchronized void d() {
        final aa.a_2 bitmapRef = this.bitmapRef;
        if (bitmapRef == null) {
            // With no bitmap set, super.d() is skipped and no bitmap lock is taken.
            return;
        }
        synchronized (bitmapRef) {
            super.d();
        }
    }
}
