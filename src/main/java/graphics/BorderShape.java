package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Shapes for option buttons: NONE is Compose's RectangleShape (no rounded corners). */
public final class BorderShape {
    public static final Shape NONE = RectangleShapeKt.getRectangleShape();

    private BorderShape() {
    }

    /**
     * A packed Compose colour value (Color.value) as an ARGB int, as Color.toArgb gives it; the
     * packing is Android's colour long.
     */
    public static int toColorInt(long color) {
        return android.graphics.Color.toArgb(color);
    }
}
