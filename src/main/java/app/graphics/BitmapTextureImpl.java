/*
 * Adds nothing to BitmapLoader; it only gives that type a final subclass.
 */
package app.graphics;

import app.bitmap.BitmapLoader;

public final class BitmapTextureImpl extends BitmapLoader {
}
