package imaging;

import org.oscim.utils.GraphicUtils;

/**
 * Thin adapter: VTM's GraphicUtils.imageSize (the size of an image for a scale, a target width and
 * height, and a percent).
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static float[] scaledSize(float width, float height, float scale, int targetWidth, int targetHeight, int percent) {
        return GraphicUtils.imageSize(width, height, scale, targetWidth, targetHeight, percent);
    }
}
