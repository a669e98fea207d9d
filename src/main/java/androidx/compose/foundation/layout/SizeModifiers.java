package androidx.compose.foundation.layout;

/**
 * Size modifiers in dp for Java callers: FILL = fillMaxWidth(), widthIn(min, max) (mask bit 1
 * leaves min and bit 2 leaves max unspecified), height(h).
 */
public final class SizeModifiers {
    public static final f0.FillElement FILL = (f0.FillElement) c_2.a;

    private SizeModifiers() {
    }

    public static f0.p_2 widthIn(Object modifier, float min, float max, int mask) {
        return c_2.a(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    public static f0.p_2 height(Object modifier, float height) {
        return c_2.b(modifier, height);
    }
}
