package app.texture;

import app.graphics.BitmapTexture;

/**
 * A GL texture made from one bitmap (the role of VTM's TextureItem): the size is taken from the
 * bitmap, the GL id stays -1 until the texture is uploaded, and repeat selects a repeating wrap
 * mode.
 */
public class TextureReader {
    public final BitmapTexture bitmap;
    public final boolean repeat;
    public final int width;
    public final int height;
    public int id = -1;

    public TextureReader(BitmapTexture bitmap, boolean repeat) {
        this.bitmap = bitmap;
        this.repeat = repeat;
        this.width = bitmap.bitmap == null ? 0 : bitmap.bitmap.getWidth();
        this.height = bitmap.bitmap == null ? 0 : bitmap.bitmap.getHeight();
    }
}
