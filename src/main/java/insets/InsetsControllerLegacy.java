/*
 * Sets whether the status bar shows dark icons for a light background on windows before API 30, by
 * toggling one bit of the decor view's system UI visibility and keeping the other bits.
 */
package insets;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import controllers.InsetsController;

import helpers.InsetsHelper;

/**
 * androidx.core's WindowInsetsControllerCompat.Impl23 under an invented name: before API 30 the
 * status bar appearance is the decor view's SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (API 23+).
 */
public final class InsetsControllerLegacy extends InsetsController {
    public final Window window;
    public final InsetsHelper helper;

    public InsetsControllerLegacy(Window window, InsetsHelper helper) {
        this.window = window;
        this.helper = helper;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        View decorView = window.getDecorView();
        if (light) {
            // The light flag only takes effect when the window draws its own bar background and
            // the status bar is not translucent. Turning light off leaves these window flags as
            // they are.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
