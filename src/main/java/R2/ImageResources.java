package R2;

import androidx.compose.ui.res.ColorResources_androidKt;

/** e = colorResource(id) as a packed colour. */
public final class ImageResources {
    private ImageResources() {
    }

    public static long e(int id, T.Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer.c, 0);
    }
}
