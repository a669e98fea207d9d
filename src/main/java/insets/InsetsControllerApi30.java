package insets;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import controllers.InsetsController;

import helpers.InsetsHelper;

/**
 * androidx.core's WindowInsetsControllerCompat.Impl30 under an invented name: the platform's
 * WindowInsetsController (API 30+). window, when set, also gets its legacy light-status-bar flag
 * cleared so that the old flag does not override the new appearance.
 */
public final class InsetsControllerApi30 extends InsetsController {
    public final WindowInsetsController insetsController;
    public final InsetsHelper helper;
    public Window window;

    public InsetsControllerApi30(WindowInsetsController insetsController, InsetsHelper helper) {
        this.insetsController = insetsController;
        this.helper = helper;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        if (light) {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        } else {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }
}
