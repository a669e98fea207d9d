package common;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * Thin adapter for Material's MaterialColors under the callers' names: resolveColor reads a theme
 * colour attribute for a view, layerColor lays an overlay colour at an alpha over a background.
 */
public final class SequenceBuilder {
    private SequenceBuilder() {
    }

    /** The colour the view's theme gives the attribute (MaterialColors.getColor). */
    public static int resolveColor(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }

    /**
     * overlayColor at overlayAlpha (0..1, times its own alpha) composited over backgroundColor
     * (MaterialColors.layer).
     */
    public static int layerColor(float overlayAlpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
