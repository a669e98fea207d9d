package drawing;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip(shape): the content clipped to the shape. */
public final class Clipping {
    private Clipping() {
    }

    public static f0.p_2 clip(Object modifier, Shape shape) {
        return new f0.p_2(ClipKt.clip(f0.p_2.Companion.of(modifier), shape));
    }
}
