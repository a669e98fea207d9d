package androidx.compose.foundation.layout;

/**
 * Modifier.padding(horizontal, vertical) in dp for Java callers; mask bit 1 leaves horizontal and
 * bit 2 leaves vertical at its default 0.
 */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static f0.p_2 padding(Object modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return b_2.h(modifier, h, v, h, v, 0);
    }
}
