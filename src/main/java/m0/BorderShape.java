/*
 * Holds Compose's rectangle shape, which has square corners, for Java callers.
 */
package m0;

/** a = RectangleShape. */
public final class BorderShape {
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private BorderShape() {
    }
}
