package y;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;

/** Thin adapter (shrunk): the animation speed a coroutine context asks for. */
public final class d_2 {
    private d_2() {
    }

    /** The MotionDurationScale factor of the context, 1 (normal speed) when it has none. */
    public static float k(CoroutineContext context) {
        MotionDurationScale scale = (MotionDurationScale) context.get(MotionDurationScale.Key);
        return scale == null ? 1f : scale.getScaleFactor();
    }
}
