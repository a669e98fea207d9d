package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Shapes for option buttons: NONE is Compose's RectangleShape (no rounded corners). */
public final class BorderShape {
    public static final Shape NONE = RectangleShapeKt.getRectangleShape();

    private BorderShape() {
    }
}
