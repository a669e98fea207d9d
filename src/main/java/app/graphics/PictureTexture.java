/*
 * Rasterises SVG streams into ARGB_8888 bitmaps for BitmapTexture.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;

import com.caverock.androidsvg.SVG;

import w7.a_2;

public final class PictureTexture extends BitmapTexture {

    public static Bitmap render(InputStream inputStream, float size, int maxWidth, int maxHeight, int density) throws IOException {
        try {
            Picture picture = SVG.getFromInputStream(inputStream).renderToPicture();
            // Normalises the picture's area against a 20x20 reference: a 200x200 picture gives
            // sqrt(40000 / 400) = 10, so size 20 yields scale 2.
            double scale = size / Math.sqrt(picture.getHeight() * picture.getWidth() / 400.0f);
            float[] realSize = a_2.u(picture.getWidth(), picture.getHeight(), (float) scale, maxWidth, maxHeight, density);
            // Sizes are rounded up while the drawing fills the unrounded rectangle, leaving under
            // one pixel of transparent edge.
            Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(realSize[0]), (int) Math.ceil(realSize[1]), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawPicture(picture, new RectF(0.0f, 0.0f, realSize[0], realSize[1]));
            return bitmap;
        } catch (Exception exception) {
            throw new IOException(exception);
        }
    }

    public PictureTexture(Bitmap bitmap) {
        super(bitmap);
    }

}
