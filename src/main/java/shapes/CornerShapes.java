package shapes;

import androidx.compose.ui.graphics.Shape;

/** RoundedCornerShape in dp: all = one radius for every corner, corners = top start, top end, bottom end, bottom start. */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static Shape all(float radius) {
        return Insets.of(radius, radius, radius, radius);
    }

    public static Shape corners(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return Insets.of(topStart, topEnd, bottomEnd, bottomStart);
    }
}
