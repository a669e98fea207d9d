package app.graphics;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

public class BitmapTexture {
  public BitmapTexture(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

    // Updates the bound texture in place when update is set, otherwise allocates it from the bitmap.
    public final void upload(boolean update) {
        // A recycled bitmap has no pixels to upload, so the call returns and leaves the texture
        // unchanged.
        if (bitmap.isRecycled()) {
            return;
        }
        int format = GLUtils.getInternalFormat(bitmap);
        int type = GLUtils.getType(bitmap);
        // The sub-image path writes into storage that must already exist at the bitmap's size and
        // format.
        if (update) {
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, bitmap, format, type);
        } else {
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, format, bitmap, type, 0);
        }
    }

    public BitmapTexture() {}

    public Bitmap bitmap;
}
