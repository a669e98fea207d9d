package y4;

import android.content.Context;
import android.graphics.Rect;

import com.google.android.material.internal.WindowUtils;

/** material's WindowUtils under an invented name: the bounds of the window a context shows in. */
public final class WindowInsets {
    private WindowInsets() {
    }

    public static Rect getWindowBounds(Context context) {
        return WindowUtils.getCurrentWindowBounds(context);
    }
}
